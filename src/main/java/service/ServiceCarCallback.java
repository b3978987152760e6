package service;

/** A service-side callback registered in a MultiTypeHandler under its class. */
public class ServiceCarCallback {
}

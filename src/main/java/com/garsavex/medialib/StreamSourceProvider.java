package com.garsavex.medialib;

/**
 * Empty interface: it declares no methods, so implementing it adds no obligations.
 */
public interface StreamSourceProvider {
}

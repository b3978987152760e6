package shop;

/**
 * Opens the shop, e.g. from the "buy" link of the no-licence dialog.
 */
public interface ShopListener {
    void openShop();
}

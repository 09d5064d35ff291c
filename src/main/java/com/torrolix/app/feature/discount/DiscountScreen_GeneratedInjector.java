/*
 * Declares one method that receives a DiscountScreen instance for member injection.
 */
package com.torrolix.app.feature.discount;

public interface DiscountScreen_GeneratedInjector {
  void injectDiscountScreen(DiscountScreen discountScreen);
}

/*
 * Declares the method a Dagger component implements to inject members into a CarouselScreen
 * instance.
 */
package com.torrolix.app.feature.onboarding.carousel;

public interface CarouselScreen_GeneratedInjector {
  void injectCarouselScreen(CarouselScreen carouselScreen);
}

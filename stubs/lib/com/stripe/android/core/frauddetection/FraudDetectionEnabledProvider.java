// Stand-in for Stripe's FraudDetectionEnabledProvider (newer than the served Stripe 20.47.3): says whether fraud-detection data may be collected.
package com.stripe.android.core.frauddetection;

public interface FraudDetectionEnabledProvider {
    boolean provideFraudDetectionEnabled();
}

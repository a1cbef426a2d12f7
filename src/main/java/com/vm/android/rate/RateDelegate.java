/*
 * Callback and preference source used by the rate dialog flow.
 */
package com.vm.android.rate;

import android.content.SharedPreferences;

public interface RateDelegate {
    public void onRateFinished();
    public SharedPreferences getPreferences();
}

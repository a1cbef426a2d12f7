/*
 * Shows a "rate this app" prompt unless the user has opted out, and passes each button choice back
 * to a RateDelegate. maybeShowRate reads a boolean preference and either finishes at once or asks
 * the activity to show a managed dialog. The activity's dialog creation should test the id with
 * isRateDialog and then build the dialog with createDialog. Rating and declining both store the
 * opt-out flag. "Later" stores nothing. Each button ends by calling onRateFinished.
 */
package com.vm.android.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

public class RateDialogUtil {
    
    /**
     * Preference key whose true value suppresses the prompt; both the rate and do-not-rate buttons
     * set it.
     */
    private static String PREF_STOP_RATE = "stop_rate";
    /**
     * Id passed to Activity.showDialog; isRateDialog compares against it.
     */
    private static int DIALOG_RATE = 1010;

    public static void maybeShowRate(Activity activity, RateDelegate delegate ){
        SharedPreferences prefs = delegate.getPreferences();
        // A missing key defaults to false, so the first run shows the dialog.
        if(prefs.getBoolean(PREF_STOP_RATE, false)){
            delegate.onRateFinished();
        } else {
            // The activity builds the dialog in its own dialog callback, which must call
            // createDialog for this id.
            activity.showDialog(DIALOG_RATE);
        }
    }
    
    public static boolean isRateDialog(int id){
        return id == DIALOG_RATE;
    }
    
    
    public static Dialog createDialog(final Activity activity, final String packageName, final RateDelegate delegate){
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.rate_dialog, null);
        View.OnClickListener rateClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // put it so next time user won't get rate reminder
                SharedPreferences prefs = delegate.getPreferences();
                // commit writes synchronously before leaving for the store, so the flag is saved
                // even if the app is then closed.
                prefs.edit().putBoolean(PREF_STOP_RATE, true).commit();
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
                try{
                    // Fails when nothing handles market URIs; the catch lets the flow still reach
                    // onRateFinished.
                    activity.startActivity(marketIntent);
                } catch (Exception e) {
                    Log.e("rate","no market");
                }
                delegate.onRateFinished();
            }
        };
        view.findViewById(R.id.buttonRate).setOnClickListener(rateClickListener);
        // The stars image acts as a second rate button.
        view.findViewById(R.id.imageViewStars).setOnClickListener(rateClickListener);
        
        view.findViewById(R.id.buttonRateLater).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No flag is stored, so the next maybeShowRate shows the dialog again.
                delegate.onRateFinished();
            }
        });
        view.findViewById(R.id.buttonNotRate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences prefs = delegate.getPreferences();
                prefs.edit().putBoolean(PREF_STOP_RATE, true).commit();
                delegate.onRateFinished();
            }
        });
        
        // No builder buttons are added, so the three view buttons are the dialog's actions.
        return new AlertDialog.Builder(activity)
            .setView(view)
            .create();
    }
}

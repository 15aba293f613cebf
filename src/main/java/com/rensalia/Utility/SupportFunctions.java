/*
 * Dialog, toast, keyboard and connectivity helpers for Android screens. Instance methods build
 * their views from the Activity given to the Activity constructor. The Context constructor instead
 * stores into a static field that isNetworkAvailable reads, so each instance shares it. The static
 * helpers take their Context as a parameter and do not touch either field.
 */
package com.rensalia.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.rensalia.R;

public class SupportFunctions {
    /**
     * Only the Activity constructor sets this. On an instance built with a Context, it stays null
     * and the instance dialog and toast methods cannot work.
     */
    Activity _activity;

    /**
     * Static, so each SupportFunctions(Context) call overwrites the value seen by every instance
     * and by isNetworkAvailable.
     */
    static Context _context;

    /**
     * Reads the shared static context, so a SupportFunctions(Context) must have been constructed
     * first; otherwise _context is null and the call throws NullPointerException.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public SupportFunctions(Activity activity) {
        this._activity = activity;
    }

    /**
     * Assigns the static field through this, so the value outlives this instance and replaces any
     * earlier context.
     */
    public SupportFunctions(Context context) {
        this._context = context;
    }

    public void showToast(String msg){
        LayoutInflater inflater =_activity.getLayoutInflater();

        // Uses the activity's toast_layout_root view, if present, as the parent for layout
        // parameters. The inflated view is not attached to it.
        View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) _activity.findViewById(R.id.toast_layout_root));

        // set a message
        TextView text = (TextView) layout.findViewById(R.id.toast_msg_txt);
        text.setText(msg);

        // Toast...
        Toast toast = new Toast(_activity);
        // Anchors the custom toast to the bottom with zero offsets and shows it for the long
        // duration.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setView(layout);
        toast.show();
    }

    public void showAlert(String msg, String title)
    {
        // Any exception here, including a null _activity, is caught and ignored, so the alert
        // simply does not appear.
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(_activity);
            View promptView = layoutInflater.inflate(R.layout.alert_dialog_layout, null);
            // create() already returns the AlertDialog itself; setView then puts the custom layout
            // inside it before show.
            AlertDialog alertDialogBuilder = new AlertDialog.Builder(_activity).create();

            TextView msg_text = (TextView) promptView.findViewById(R.id.txt_msg);
            TextView title_text = (TextView) promptView.findViewById(R.id.txt_title);
            Button btnOk = (Button) promptView.findViewById(R.id.btn_Ok);

            msg_text.setText(msg);
            title_text.setText(title);

            btnOk.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // The custom OK button is a plain view, not a dialog button, so it must
                    // dismiss the dialog explicitly.
                    alertDialogBuilder.dismiss();

                }
            });

            alertDialogBuilder.setView(promptView);
            alertDialogBuilder.show();
        }
        catch (Exception ex)
        {
        }
    }

    public static void showAlertStatic(Context context, String msg)
    {
        // The catch block repeats the same steps. If the first attempt throws, a second identical
        // attempt runs, and any exception from it propagates to the caller.
        try{
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            // set dialog message
            alertDialogBuilder.setTitle(R.string.alert);
            // The empty listener is enough, because a standard AlertDialog button closes the
            // dialog after its listener returns.
            alertDialogBuilder.setMessage(msg).setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }
        catch(Exception ex){

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            // set dialog message
            alertDialogBuilder.setTitle(R.string.alert);
            alertDialogBuilder.setMessage(msg).setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            // create alert dialog
            final AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }

    }

    public static void showToastAlert(Context context,String msg){
        Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
    }

    /**
     * Same as showAlert except that the message is left-aligned. There is no try/catch here, so
     * failures propagate.
     */
    public void showAlertLeftAligned(String msg, String title)
    {

        LayoutInflater layoutInflater = LayoutInflater.from(_activity);
        View promptView = layoutInflater.inflate(R.layout.alert_dialog_layout, null);
        AlertDialog alertDialogBuilder = new AlertDialog.Builder(_activity).create();

        TextView msg_text = (TextView) promptView.findViewById(R.id.txt_msg);
        TextView title_text = (TextView) promptView.findViewById(R.id.txt_title);
        Button btnOk = (Button) promptView.findViewById(R.id.btn_Ok);

        msg_text.setText(msg);
        title_text.setText(title);
        msg_text.setGravity(Gravity.LEFT);

        btnOk.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                alertDialogBuilder.dismiss();

            }
        });

        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.show();
    }


    /**
     * Yes and No buttons are custom views, so they dismiss the dialog themselves.
     */
    public void showUserInteraction(String msg, String title, DialogInterface.OnClickListener onClickListener)
    {

        LayoutInflater layoutInflater = LayoutInflater.from(_activity);
        View promptView = layoutInflater.inflate(R.layout.userinteraction_dialog_layout, null);
        AlertDialog alertDialogBuilder = new AlertDialog.Builder(_activity).create();

        TextView msg_text = (TextView) promptView.findViewById(R.id.txt_msg);
        TextView title_text = (TextView) promptView.findViewById(R.id.txt_title);
        Button yes_button = (Button) promptView.findViewById(R.id.btn_yes);
        Button no_button = (Button) promptView.findViewById(R.id.btn_no);

        msg_text.setText(msg);
        title_text.setText(title);

        yes_button.setOnClickListener(view -> {
            // The listener runs before dismiss and always receives which equal to 1, which differs
            // from DialogInterface.BUTTON_POSITIVE (-1). Pressing No never calls the listener.
            onClickListener.onClick(alertDialogBuilder,1);
            alertDialogBuilder.dismiss();
        });

        no_button.setOnClickListener(view -> {
            alertDialogBuilder.dismiss();
        });

        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.show();
    }

    /**
     * Same test as isNetworkAvailable but with a context passed in. It is connected only when an
     * active network exists and reports isConnected.
     */
    public static boolean isInternetConnectionAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected();
    }

    /**
     * Mirrors showAlertStatic but uses the error title string; it also retries once in the catch.
     */
    public static void showErrorStatic(Context context, String msg)
    {
        try{
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            // set dialog message
            alertDialogBuilder.setTitle(R.string.error);
            alertDialogBuilder.setMessage(msg).setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }catch(Exception ex){

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            // set dialog message
            alertDialogBuilder.setTitle(R.string.error);
            alertDialogBuilder.setMessage(msg).setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            // create alert dialog
            final AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }

    }

    public static void hideKeyboard(Context mContext,View v){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whichever window v belongs to, so v must be attached for its
        // window token to be usable. The flags value is 0.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}

/*
 * Shows a modal spinner dialog over one activity and hides it again. showLoader creates and
 * displays a dialog, and hideLoader dismisses whichever instance was stored last, so the two calls
 * should be paired.
 */
package com.rensalia.Utility.sheepGoat

import android.app.Activity
import android.app.ProgressDialog

import androidx.appcompat.content.res.AppCompatResources

import com.rensalia.R

class LoadingView(var activity: Activity) {
    private var progressDialog: ProgressDialog?=null

    /**
     * Each call dismisses any earlier dialog, then builds a new one and stores it for hideLoader.
     */
    fun showLoader() {
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(activity,R.style.StyledDialog)
        // Neither the back button nor a tap outside closes it, so the user cannot close it;
        // hideLoader or a later showLoader must do so.
        progressDialog!!.setCancelable(false);
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setMessage("")
        progressDialog!!.setIndeterminateDrawable(
            AppCompatResources.getDrawable(
                activity,
                R.drawable.progress_spinner
            )
        )
        progressDialog!!.show()
    }

    fun hideLoader() {

        if ((progressDialog != null)) {
            if (progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        }
    }


}

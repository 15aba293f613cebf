/*
 * Fragment that inflates the personal accident layout and keeps the soft keyboard hidden when it
 * is shown, and that declares empty maps for form widgets and child entries.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class HappyFamilyFloaterFrag extends Fragment {
    ServerLinkCommunication serverCommunication;


    HashMap hMap = new HashMap();
    HashMap hMapradio = new HashMap();

    LinkedHashMap hMapEditText = new LinkedHashMap();
    HashMap hMapDropDown = new HashMap();
    HashMap hMapCheckBox = new HashMap();
    /**
     * Linked maps keep child entries in insertion order, so iterating them follows the order in
     * which the entries were added.
     */
    LinkedHashMap hMapChild=new LinkedHashMap();
    LinkedHashMap hMapChildParent=new LinkedHashMap();


    public HappyFamilyFloaterFrag() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.personal_accident_frag, container, false);


        // The hidden state is set on the host activity's window, so it affects the whole screen
        // and not just this fragment.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        return rootView;

    }
}

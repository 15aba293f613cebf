/*
 * Shows the group mediclaim premium calculation screen by inflating its layout; the fragment holds
 * no state and handles no input here.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rensalia.R;

public class GroupMediclaimCalculatePremiumFragment extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_group_mediclaim_calculate_premium,container,false);
    }
}

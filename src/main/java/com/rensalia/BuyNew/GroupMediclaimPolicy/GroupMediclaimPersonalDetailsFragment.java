/*
 * Inflates the group mediclaim personal details layout as this fragment's view without attaching
 * it to the container, since the fragment manager does that; nothing else is set up here.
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

public class GroupMediclaimPersonalDetailsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_mediclaim_personal_details,container,false);
    }
}

/*
 * Lists upload rows in a ListView. viewDeclaration fills a list with the integers 0 to 9 and hands
 * it to UploadListAdapter. The adapter inflates one row layout, underlines the download and delete
 * labels, and colours rows blue and white by position parity, using two view types so recycling
 * keeps the types apart.
 */
package com.rensalia.Claim;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;

public class IntimateClaimUploadFragment extends Fragment {
    ListView lv_upload_list;
    Activity mActivity;
    /**
     * A raw list, which here holds Integer values 0 to 9 that serve only as row count.
     */
    ArrayList uploadItemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intimate_upload_documents_claim_frag, container, false);
        mActivity = getActivity();
        viewDeclaration(view);
        return view;
    }

    public void viewDeclaration(View view) {
        lv_upload_list = (ListView) view.findViewById(R.id.lv_upload_list);
        uploadItemList = new ArrayList();
        // Ten entries give ten rows, because the adapter's count comes from this list.
        for (int i = 0; i < 10; i++) {
            uploadItemList.add(i);
        }
        UploadListAdapter lv_upload_listAdapter = new UploadListAdapter(getActivity(), uploadItemList);
        lv_upload_list.setAdapter(lv_upload_listAdapter);
    }

    public class UploadListAdapter extends ArrayAdapter {
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        Context context;
        Activity activity;
        ArrayList items;

        public UploadListAdapter(Context context, ArrayList items) {
            // The resource id 0 is never used, because getView inflates its own layout instead of
            // relying on ArrayAdapter's default view.
            super(context, 0, items);
            this.context = context;
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            if (position % 2 == 0)
                return CELL1;
            else
                return CELL2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cell = convertView;
            // A recycled row is reused as-is, so everything below is reapplied every time to
            // overwrite state left from its previous position.
            if (cell == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                cell = inflater.inflate(R.layout.intimate_upload_documents_claim_frag_item, null);
            }

            LinearLayout ll_item = (LinearLayout) cell.findViewById(R.id.ll_item);
            TextView tv_download = (TextView) cell.findViewById(R.id.tv_download);
            // OR-ing the flag adds an underline while keeping the other paint flags. Repeating it
            // on a recycled view changes nothing.
            tv_download.setPaintFlags(tv_download.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            TextView tv_delete = (TextView) cell.findViewById(R.id.tv_delete);
            tv_delete.setPaintFlags(tv_delete.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


            // The background is always set for both types, so a recycled row never keeps the
            // colour of its old position.
            switch (getItemViewType(position)) {
                case CELL1:
                    ll_item.setBackgroundResource(R.color.drawer_list_blue);
                    break;
                case CELL2:
                    ll_item.setBackgroundResource(R.color.white);
                    break;
            }


            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return cell;
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs every getItemViewType result to lie in 0 to this count minus one.
            // CELL1 and CELL2 are 0 and 1, so the count must stay at least 2.
            return 2;
        }
    }
}

/*
 * Builds an alert dialog that shows the section 2 contents text and a table of electrical item
 * rows, closed by an OK control. onCreateDialog inflates the layout and lets viewDeclaration bind
 * the four text fields to argument strings and find the list view. It then reads the "data_list"
 * argument into an adapter that renders one row per ElectricalItemDetailsDTO with alternating
 * backgrounds.
 */
package com.rensalia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.DTO.ElectricalItemDetailsDTO;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Dialog fragment showing the section 2 contents and the electrical item details
 *
 */
public class Section2_DialogFrag extends DialogFragment implements View.OnClickListener {

	EditText et_contents_type, et_clothing, et_kitchen_appliances,
			et_miscellaneous, editText;
	String contents_type, clothing, miscellaneous, kitchen_appliances;
	HashMap hMapDropDown;
	HashMap hMapEditText;
	SupportFunctions supportFunction;
	SharedPreferenceClass sharedPreferenceClass;
	SharedPreferences preferences, app_preferences;
	SharedPreferences.Editor editor;
	AlertDialog.Builder builder;
	ServerLinkCommunication serverCommunication;
	ListView addrowList;
	ArrayList<ElectricalItemDetailsDTO> data_list;
	TextView ok;

	/**
	 * Returns a bare instance; the caller still has to set arguments carrying "data_list" and the
	 * four text keys, because onCreateDialog and viewDeclaration read them.
	 */
	public static Section2_DialogFrag newInstance() {

		Section2_DialogFrag f = new Section2_DialogFrag();
		return f;

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater adbInflater = getActivity().getLayoutInflater();
		View eventView = adbInflater.inflate(R.layout.section2_dialog_frag,
				null);
		// Must run first: it assigns addrowList, which the adapter is attached to a few lines
		// below.
		viewDeclaration(eventView);

		data_list = (ArrayList<ElectricalItemDetailsDTO>) getArguments()
				.getSerializable("data_list");
		for (int i = 0; i < data_list.size(); i++) {

		}
		AlertDialogSection2Adapter alDapter = new AlertDialogSection2Adapter(
				getActivity(), data_list);
		addrowList.setAdapter(alDapter);
		alDapter.notifyDataSetChanged();
		// The inflated view becomes the content of an AlertDialog built here, and that dialog is
		// what the fragment shows.
		builder = new AlertDialog.Builder(getActivity());
		builder.setView(eventView);
		return builder.create();
	}

	/**
	 * Fills each row from an ElectricalItemDetailsDTO: quantity, item description, year of
	 * manufacture, make, model, machine number and value.
	 */
	public class AlertDialogSection2Adapter extends
			ArrayAdapter<ElectricalItemDetailsDTO> {

		Context context;
		ArrayList<ElectricalItemDetailsDTO> my_al;
		LinearLayout ll_avi;
		SharedPreferences my_pref;
		JSONObject data;
		Activity activity;
		private static final int CELL1 = 0;
		private static final int CELL2 = 1;

		public AlertDialogSection2Adapter(Context context,
				ArrayList<ElectricalItemDetailsDTO> my_al) {

			super(context, 0, my_al);
			this.context = context;
			this.my_al = my_al;
		}

		@Override
		public int getViewTypeCount() {

			// Must match the number of distinct values getItemViewType returns, so the list
			// recycles row views only within the same type.
			return 2; // there are two type of cells
		}

		@Override
		public int getItemViewType(int position) {

			// Parity picks the type. Position 4 gives 4 % 2 = 0, so CELL1 (light blue); position 3
			// gives 1, so CELL2 (white). The result is striped rows.
			if (position % 2 == 0)
				return CELL1;
			else
				return CELL2;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				// LayoutInflater to inflate the item layout
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(context.LAYOUT_INFLATER_SERVICE);
				// Rows are inflated without a parent, so the inflater does not apply the row
				// layout's root layout parameters.
				convertView = inflater.inflate(R.layout.section2_dialog_frag_item,
						null);
			}

			LinearLayout ll_item = (LinearLayout) convertView
					.findViewById(R.id.ll_item);
			TextView tv_quantity = (TextView) convertView
					.findViewById(R.id.tv_quantity);
			tv_quantity.setText(my_al.get(position).getQuantity());
			TextView tv_description = (TextView) convertView
					.findViewById(R.id.tv_description);
			// The description comes from the electrical items object nested inside the DTO, not
			// from the DTO itself.
			tv_description.setText(my_al.get(position).getElectricalItems()
					.getElectricalItemDescription());
			TextView tv_year_of_manufacture = (TextView) convertView
					.findViewById(R.id.tv_year_of_manufacture);
			tv_year_of_manufacture.setText(my_al.get(position)
					.getYearOfManufacture());
			TextView tv_make = (TextView) convertView
					.findViewById(R.id.tv_make);
			tv_make.setText(my_al.get(position)
					.getMake());
			TextView tv_model = (TextView) convertView
					.findViewById(R.id.tv_model);
			tv_model.setText(my_al.get(position)
					.getModel());
			TextView tv_machine_no = (TextView) convertView
					.findViewById(R.id.tv_machine_no);
			tv_machine_no.setText(my_al.get(position)
					.getMachineNumber());
			TextView tv_value = (TextView) convertView
					.findViewById(R.id.tv_value);
			tv_value.setText(my_al.get(position)
					.getValue());

			int position_type = getItemViewType(position);

			// Both cases set a background, so a recycled view never keeps the stripe colour of the
			// row it last showed.
			switch (position_type) {

				case CELL1:

					ll_item.setBackgroundResource(R.drawable.light_blue_bg);
					break;

				case CELL2:

					ll_item.setBackgroundResource(R.drawable.white_bg);
					break;
			}

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});

			return convertView;
		}
	}

	private void viewDeclaration(View eventView) {

		serverCommunication = new ServerLinkCommunication(getActivity());

		preferences = getActivity().getSharedPreferences("OICL",
				Activity.MODE_PRIVATE);
		// The list view sits inside the dialog layout and is looked up here so onCreateDialog can
		// fill it.
		addrowList = (ListView) eventView.findViewById(R.id.lv_add_row);

		et_contents_type = (EditText) eventView
				.findViewById(R.id.et_contents_type);
		// Each field is prefilled from the fragment arguments under its matching key; a missing
		// key gives null, which the field shows as empty text.
		et_contents_type.setText(getArguments().getString("contents_type"));
		et_clothing = (EditText) eventView.findViewById(R.id.et_clothing);
		et_clothing.setText(getArguments().getString("clothing"));
		et_kitchen_appliances = (EditText) eventView
				.findViewById(R.id.et_kitchen_appliances);
		et_kitchen_appliances.setText(getArguments().getString(
				"kitchen_appliances"));
		et_miscellaneous = (EditText) eventView
				.findViewById(R.id.et_miscellaneous);
		et_miscellaneous.setText(getArguments().getString("miscellaneous"));
		ok = (TextView) eventView.findViewById(R.id.tv_ok);
		ok.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.tv_ok:

			// The OK control only dismisses the dialog; the text fields' values are not read back.
			getDialog().dismiss();

			break;

		}
	}
}

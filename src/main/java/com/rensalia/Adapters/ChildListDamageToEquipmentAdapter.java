/*
 * Shows a list of DamageToEquipment records as editable rows in a RecyclerView and writes each
 * edit back into the caller's list as it happens. Text fields and checkboxes update the record at
 * the position they were bound to. The equipment-type and facility-type fields are not typed into.
 * A tap fetches a list from the server through RestInterface, parses it with Gson and opens a
 * popup, and the chosen description and id are stored on the record. Removing a row is left to the
 * caller through OnClickView, and each request is covered by a blocking progress dialog.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.EquipmentTypeList;
import com.rensalia.module.office_umbrella_policy.FacilityTypeList;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChildListDamageToEquipmentAdapter extends RecyclerView.Adapter<ChildListDamageToEquipmentAdapter.ViewHolder> {

    /**
     * Callback for the remove button. The adapter never changes the size of dataList itself, so
     * removing the record and refreshing the list is up to the implementer.
     */
    public interface OnClickView {
        void removeChild(View view, int pos);
    }

    /**
     * The same list object the caller passed in, not a copy. Watchers, checkbox listeners and the
     * popup mutate its elements in place, so the caller sees every edit without any extra step.
     */
    private ArrayList<DamageToEquipment> dataList;
    /**
     * Replaced by each successful equipment-type fetch and then read by showDropdown. Starts
     * empty, so nothing is shown before the first response.
     */
    private ArrayList<EquipmentTypeList> equipmentTypeList = new ArrayList<>();
    /**
     * Same role as equipmentTypeList, but filled by getFacilityType.
     */
    private ArrayList<FacilityTypeList> facilityTypeList = new ArrayList<>();
    /**
     * serializeNulls only affects writing JSON. In this class the instance is used only to parse
     * server responses.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private Preference preference;
    private OnClickView onClickView;
    private ServerLinkCommunication serverCommunication;
    private RestInterface restInterface;
    private AlertDialog.Builder builder;
    private Activity activity;
    /**
     * Holds the popup opened most recently; the popup's item click dismisses whatever dialog this
     * field holds at that moment.
     */
    private Dialog dialog;
    /**
     * The loader shown most recently; hideLoader dismisses only this instance.
     */
    private ProgressDialog progressDialog;
    /**
     * Fixed for the adapter's lifetime. It decides whether the remove button can appear and
     * whether fields accept input or are shown read-only.
     */
    private boolean editable;
    private SupportFunctions supportFunction;

    /**
     * Every dialog, loader and resource lookup later in the class uses the given activity as its
     * context. The remaining arguments are stored unchanged for use by bind and fetch code.
     */
    public ChildListDamageToEquipmentAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<DamageToEquipment> dataList, boolean editable, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_damage_to_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The remove button appears only when the list has more than one row and the adapter is
        // editable. For example, size 1 gives GONE, size 3 when editable gives VISIBLE, and size 3
        // when read-only gives GONE. This button can therefore never empty the list.
        if (dataList.size() > 1) {
            if (editable) {
                holder.btnRemoveChild.setVisibility(View.VISIBLE);
            } else {
                holder.btnRemoveChild.setVisibility(View.GONE);
            }
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        DamageToEquipment bean = dataList.get(position);

        // Watchers from this holder's previous binding must come off before any setText below.
        // Otherwise setText would fire them and copy this row's values into the record the
        // recycled holder showed before.
        holder.etMachineSerialNumber.removeTextChangedListener(holder.wMachineSerialNumber);
        holder.etMake.removeTextChangedListener(holder.wMake);
        holder.etQuantity.removeTextChangedListener(holder.wQuantity);
        holder.etDescriptionOfItem.removeTextChangedListener(holder.wDescriptionOfItem);
        holder.etYearOfMake.removeTextChangedListener(holder.wYearOfMake);
        holder.etSumInsured.removeTextChangedListener(holder.wSumInsured);
        // Clearing the checkbox listeners first stops the setChecked calls below from writing
        // "Yes" or "No" into the previous row's record.
        holder.cbWhetherItemsCovered.setOnCheckedChangeListener(null);
        holder.cbMaintenanceFacilityAvailable.setOnCheckedChangeListener(null);

        // A null field clears the EditText's text.
        if (bean.getEquipmentType() != null) {
            holder.etEquipmentType.setText(bean.getEquipmentType());
        } else {
            holder.etEquipmentType.setText("");
        }
        if (bean.getMachineSerialNumber() != null) {
            holder.etMachineSerialNumber.setText(bean.getMachineSerialNumber());
        } else {
            holder.etMachineSerialNumber.setText("");
        }
        if (bean.getMake() != null) {
            holder.etMake.setText(bean.getMake());
        } else {
            holder.etMake.setText("");
        }
        if (bean.getQuantity() != null) {
            holder.etQuantity.setText(bean.getQuantity());
        } else {
            holder.etQuantity.setText("");
        }
        if (bean.getDescriptionOfItem() != null) {
            holder.etDescriptionOfItem.setText(bean.getDescriptionOfItem());
        } else {
            holder.etDescriptionOfItem.setText("");
        }
        if (bean.getYearofMake() != null) {
            holder.etYearOfMake.setText(bean.getYearofMake());
        } else {
            holder.etYearOfMake.setText("");
        }
        if (bean.getSumInsured() != null) {
            holder.etSumInsured.setText(bean.getSumInsured());
        } else {
            holder.etSumInsured.setText("");
        }
        // Expects getWhetherItemsCovered and getMaintenanceFacilityAvailable to be non-null, since
        // they are compared directly. Only "Yes", in any case, checks the box; any other value
        // clears it.
        holder.cbWhetherItemsCovered.setChecked(bean.getWhetherItemsCovered().equalsIgnoreCase("Yes"));
        holder.cbMaintenanceFacilityAvailable.setChecked(bean.getMaintenanceFacilityAvailable().equalsIgnoreCase("Yes"));
        if (bean.getYesTypeOfFacility() != null) {
            holder.etyesFacilityType.setText(bean.getYesTypeOfFacility());
        } else {
            holder.etyesFacilityType.setText("");
        }


        // The new watcher is stored in the holder inside the argument expression, so the next bind
        // can detach it. afterTextChanged writes to the record at the position captured at this
        // bind. It stores trimmed text, so typing " A12 " stores "A12".
        holder.etMachineSerialNumber.addTextChangedListener(holder.wMachineSerialNumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setMachineSerialNumber(holder.etMachineSerialNumber.getText().toString().trim());
            }
        });

        holder.etMake.addTextChangedListener(holder.wMake = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setMake(holder.etMake.getText().toString().trim());
            }
        });

        // Quantity is kept as the trimmed string exactly as typed; nothing here checks that it is
        // numeric.
        holder.etQuantity.addTextChangedListener(holder.wQuantity = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setQuantity(holder.etQuantity.getText().toString().trim());
            }
        });

        holder.etDescriptionOfItem.addTextChangedListener(holder.wDescriptionOfItem = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setDescriptionOfItem(holder.etDescriptionOfItem.getText().toString().trim());
            }
        });

        holder.etYearOfMake.addTextChangedListener(holder.wYearOfMake = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Year of make is stored as trimmed text with no range or format check in this
                // adapter.
                dataList.get(position).setYearofMake(holder.etYearOfMake.getText().toString().trim());
            }
        });

        holder.etSumInsured.addTextChangedListener(holder.wSumInsured = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sum insured goes into the record as text, so any parsing or validation happens
                // wherever the list is consumed.
                dataList.get(position).setSumInsured(holder.etSumInsured.getText().toString().trim());
            }
        });


        // Maps the box to the strings "Yes" and "No", the same values bind reads back with
        // equalsIgnoreCase. Unchecking writes "No" rather than null, so later binds can still
        // compare the value.
        holder.cbWhetherItemsCovered.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setWhetherItemsCovered("Yes");
                } else {
                    dataList.get(position).setWhetherItemsCovered("No");
                }
            }
        });

        holder.cbMaintenanceFacilityAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setMaintenanceFacilityAvailable("Yes");
                } else {
                    dataList.get(position).setMaintenanceFacilityAvailable("No");
                }
            }
        });


        // Equipment type is chosen, not typed. A tap starts a server fetch, and the chosen item
        // later fills both this field and the record at this position.
        holder.etEquipmentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEquipmentType(holder.etEquipmentType, position);
            }
        });

        // Same fetch-then-pick flow as equipment type, but against the facility list; the result
        // goes to the yes-type-of-facility fields of the record.
        holder.etyesFacilityType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFacilityType(holder.etyesFacilityType, position);
            }
        });

        // Hands the caller the position captured at this bind, together with the tapped view.
        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView.removeChild(view, position);
            }
        });

        // Read-only mode. The equipment type field is disabled so its tap listener never runs,
        // text fields stop taking focus, and the two checkboxes are hidden. Their values are shown
        // as labels instead, for example "yes" gives "- Yes" and any other value gives "- No".
        if (!editable) {
            holder.etEquipmentType.setEnabled(false);
            holder.etMachineSerialNumber.setFocusable(false);
            holder.etMake.setFocusable(false);
            holder.etQuantity.setFocusable(false);
            holder.etDescriptionOfItem.setFocusable(false);
            holder.etYearOfMake.setFocusable(false);
            holder.etSumInsured.setFocusable(false);
            holder.etyesFacilityType.setFocusable(false);

            holder.cbWhetherItemsCovered.setVisibility(View.GONE);
            holder.cbMaintenanceFacilityAvailable.setVisibility(View.GONE);

            if (bean.getWhetherItemsCovered().equalsIgnoreCase("Yes")) {
                holder.tvWeatherItemCovered.setText("Whether items covered under sec 2A " + "- Yes");
            } else {
                holder.tvWeatherItemCovered.setText("Whether items covered under sec 2A " + "- No");
            }

            if (bean.getWhetherItemsCovered().equalsIgnoreCase("Yes")) {
                holder.tvWeatherItemCovered.setText("Whether items covered under sec 2A " + "- Yes");
            } else {
                holder.tvWeatherItemCovered.setText("Whether items covered under sec 2A " + "- No");
            }


            // Same mapping as the label above: only "Yes", in any case, reads as Yes.
            if (bean.getMaintenanceFacilityAvailable().equalsIgnoreCase("Yes")) {
                holder.tvMaintenanceFacility.setText("Maintenance facility available " + "- Yes");
            } else {
                holder.tvMaintenanceFacility.setText("Maintenance facility available " + "- No");
            }

            // The divider separates rows and is hidden on the last row.
            if (position != dataList.size() - 1) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // One row per record with no filtering, so adapter positions and dataList indexes are the
        // same.
        return dataList.size();
    }

    /**
     * Caches the row's views, looked up once per inflation, and the six TextWatchers attached at
     * the last bind so the next bind can detach exactly those. The checkboxes need no stored
     * listener, because passing null to setOnCheckedChangeListener removes theirs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private View view;
        private EditText etEquipmentType, etMachineSerialNumber, etMake, etQuantity, etDescriptionOfItem, etYearOfMake, etSumInsured,
                etyesFacilityType;
        private CheckBox cbWhetherItemsCovered, cbMaintenanceFacilityAvailable;
        private TextView tvWeatherItemCovered, tvMaintenanceFacility;
        private TextWatcher wMachineSerialNumber, wMake, wQuantity, wDescriptionOfItem, wYearOfMake, wSumInsured;

        ViewHolder(View itemView) {
            super(itemView);

            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etEquipmentType = itemView.findViewById(R.id.etEquipmentType);
            etMachineSerialNumber = itemView.findViewById(R.id.etMachineSerialNumber);
            etMake = itemView.findViewById(R.id.etMake);
            etQuantity = itemView.findViewById(R.id.etQuantity);
            etDescriptionOfItem = itemView.findViewById(R.id.etDescriptionOfItem);
            etYearOfMake = itemView.findViewById(R.id.etYearOfMake);
            etSumInsured = itemView.findViewById(R.id.etSumInsured);
            etyesFacilityType = itemView.findViewById(R.id.etyesFacilityType);

            cbWhetherItemsCovered = itemView.findViewById(R.id.cbWhetherItemsCovered);
            cbMaintenanceFacilityAvailable = itemView.findViewById(R.id.cbMaintenanceFacilityAvailable);

            tvWeatherItemCovered = itemView.findViewById(R.id.tvWeatherItemCovered);
            tvMaintenanceFacility = itemView.findViewById(R.id.tvMaintenanceFacility);

            view = itemView.findViewById(R.id.view);

        }
    }


    /**
     * The tapped EditText and row index travel through the request and into the popup, so the
     * chosen value lands in the row that started the fetch. The authorization header comes from
     * preference on each call.
     */
    private void getEquipmentType(EditText editText, Integer pos) {
        showLoader();
        // A body is present only for successful responses. 401 and 403 post a logout event instead
        // of an alert, and any other status shows a retry message. A network failure hides the
        // loader and shows a retry message.
        restInterface.getEquipmentType(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds EquipmentTypeList objects rather than generic maps.
                    Type listType = new TypeToken<List<EquipmentTypeList>>() {
                    }.getType();
                    try {
                        // string() reads the whole body and can throw IOException. In that case
                        // the loader is already hidden, no popup opens and only a stack trace is
                        // printed. The cast relies on Gson producing an ArrayList for a List type.
                        equipmentTypeList = (ArrayList<EquipmentTypeList>) gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "equipmentType", pos);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Any subscriber to EventLogout handles the session end; no alert is shown for
                    // these two codes.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
            }
        });
    }


    /**
     * Mirrors getEquipmentType against the facility endpoint, with the same loader, status and
     * failure handling, and the parsed list goes into facilityTypeList.
     */
    private void getFacilityType(EditText editText, Integer pos) {
        showLoader();
        restInterface.getFacilityType(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    // Keeps the element type as FacilityTypeList so Gson builds typed objects for
                    // the popup.
                    Type listType = new TypeToken<List<FacilityTypeList>>() {
                    }.getType();
                    try {
                        facilityTypeList = (ArrayList<FacilityTypeList>) gson.fromJson(response.body().string(), listType);
                        showDropdown(editText, "facilityType", pos);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
            }
        });
    }


    /**
     * Builds two parallel lists from the last parsed response, descriptions for display and ids as
     * strings, at matching indexes. For example, an item with id 7 puts "7" in listId at the same
     * index as its description in list. An unrecognised type does nothing, and any exception while
     * building is printed without opening a popup.
     */
    private void showDropdown(EditText et, String type, Integer pos) {
        try {
            if (type.equalsIgnoreCase("equipmentType")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> listId = new ArrayList<>();
                for (EquipmentTypeList obj : equipmentTypeList) {
                    list.add(obj.getDescription());
                    listId.add("" + obj.getId());
                }
                dropDown(et, "equipmentType", list, listId, pos);
            } else if (type.equalsIgnoreCase("facilityType")) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> listId = new ArrayList<>();
                for (FacilityTypeList obj : facilityTypeList) {
                    list.add(obj.getDescription());
                    listId.add("" + obj.getId());
                }
                dropDown(et, "facilityType", list, listId, pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a new popup for each call. PopupListAdapter reports the tapped index, and that same
     * index is used on both the description list and the id list, which showDropdown fills in the
     * same order.
     */
    private void dropDown(final EditText view, final String from, final ArrayList<String> stringArrayList, final ArrayList<String> stringArrayListId, final Integer positions) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvItem = dialog.findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvItem.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The two type fields carry no TextWatcher, so setting their text does not touch
                // the record. The setters below write the description and id explicitly.
                view.setText(stringArrayList.get(pos));
                if (from.equalsIgnoreCase("equipmentType")) {
                    dataList.get(positions).setEquipmentType(stringArrayList.get(pos));
                    dataList.get(positions).setEquipmentTypeId(stringArrayListId.get(pos));
                } else if (from.equalsIgnoreCase("facilityType")) {
                    dataList.get(positions).setYesTypeOfFacility(stringArrayList.get(pos));
                    dataList.get(positions).setYesTypeOfFacilityId(stringArrayListId.get(pos));
                }
                // Closes the popup once a choice is stored; a dismissal without a tap leaves the
                // record unchanged.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }


    /**
     * Creates a new loader on every call. It ignores the back button and outside touches, so the
     * screen stays blocked until a response or failure callback calls hideLoader. The message is
     * empty, so only the spinner drawable shows.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Checks for null and isShowing, so calling it when no loader exists or after it has closed
     * does nothing.
     */
    private void hideLoader() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Uses a local builder, not the field. The OK button's listener is empty, and the dialog
     * closes on the tap as AlertDialog buttons do by default.
     */
    private void callAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        builder.create();
        builder.show();
    }


}

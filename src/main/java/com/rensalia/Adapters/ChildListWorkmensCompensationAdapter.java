/*
 * A RecyclerView adapter edits a list of WorkmensCompensation rows in place. Each bound row copies
 * its values into text fields, and TextWatchers write typed text straight back into dataList.
 * Tapping the wage range, nature of work or medical expenses field starts a server fetch, then
 * showDropdown and dropDown, and the chosen description and id are saved on that row. The lookup
 * lists, dialog and progressDialog fields are shared by all rows, and each fetch replaces them.
 * Removing a row is handed to the host through OnClickView.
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
import android.widget.EditText;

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
import com.rensalia.module.office_umbrella_policy.MedicalExpenseList;
import com.rensalia.module.office_umbrella_policy.NatureOfWork;
import com.rensalia.module.office_umbrella_policy.WageRangeList;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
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

public class ChildListWorkmensCompensationAdapter extends RecyclerView.Adapter<ChildListWorkmensCompensationAdapter.ViewHolder> {

    /**
     * This is the host's list itself, not a copy. Watchers and picker clicks change its elements
     * directly, so the host sees edits without any callback.
     */
    private ArrayList<WorkmensCompensation> dataList;
    private Activity activity;
    private AlertDialog.Builder builder;
    private ServerLinkCommunication serverCommunication;
    private OnClickView onClickView;
    private boolean editable;
    /**
     * Each of these three lookup lists is replaced by the latest server fetch of its kind.
     * showDropdown reads them only right after that fetch.
     */
    private ArrayList<WageRangeList> wageRangeList = new ArrayList<>();
    private ArrayList<NatureOfWork> natureOfWork = new ArrayList<>();
    private ArrayList<MedicalExpenseList> medicalExpenseList = new ArrayList<>();
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private Dialog dialog;
    private SupportFunctions supportFunction;
    private RestInterface restInterface;
    private Preference preference;
    private ProgressDialog progressDialog;

    /**
     * The restInterface and preference passed in are used for every lookup request. editable
     * decides whether rows can be typed into, picked from or removed.
     */
    public ChildListWorkmensCompensationAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<WorkmensCompensation> dataList, boolean editable, OnClickView onClickView) {
        this.serverCommunication = new ServerLinkCommunication(activity);
        this.builder = new AlertDialog.Builder(activity);
        this.serverCommunication = new ServerLinkCommunication(activity);
        this.supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_list_items_workmens_compensation, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The remove button appears only in editable mode and only while more than one row exists.
        // For example, a list of size 1 hides it, so the last row can't be removed from this
        // screen.
        if (dataList.size() > 1 && editable) {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        WorkmensCompensation workmensCompensation = dataList.get(position);
        // The watchers from a recycled holder's earlier binding are detached first. Otherwise the
        // setText calls below would fire them and copy this row's text into the element they were
        // made for.
        holder.etLocationNo.removeTextChangedListener(holder.locationNoWatcher);
        holder.etName.removeTextChangedListener(holder.nameWatcher);
        holder.etLocationAddress.removeTextChangedListener(holder.locationAddressWatcher);
        holder.etMonthlyEarnings.removeTextChangedListener(holder.monthlyEarningsWatcher);
        // Null fields are cleared, so a recycled view shows no text from an earlier row.
        if (workmensCompensation.getLocationNo() != null) {
            holder.etLocationNo.setText(workmensCompensation.getLocationNo());
        } else {
            holder.etLocationNo.setText("");
        }
        if (workmensCompensation.getLocationAddress() != null) {
            holder.etLocationAddress.setText(workmensCompensation.getLocationAddress());
        } else {
            holder.etLocationAddress.setText("");
        }
        if (workmensCompensation.getWageRange() != null) {
            holder.etWageRange.setText(workmensCompensation.getWageRange());
        } else {
            holder.etWageRange.setText("");
        }
        if (workmensCompensation.getName() != null) {
            holder.etName.setText(workmensCompensation.getName());
        } else {
            holder.etName.setText("");
        }
        if (workmensCompensation.getNatureOfWork() != null) {
            holder.etNatureOfwork.setText(workmensCompensation.getNatureOfWork());
        } else {
            holder.etNatureOfwork.setText("");
        }
        if (workmensCompensation.getMonthlyEarnings() != null) {
            holder.etMonthlyEarnings.setText(workmensCompensation.getMonthlyEarnings());
        } else {
            holder.etMonthlyEarnings.setText("");
        }
        if (workmensCompensation.getMedicalExpenses() != null) {
            holder.etMedicalExpenses.setText(workmensCompensation.getMedicalExpenses());
        } else {
            holder.etMedicalExpenses.setText("");
        }

        // The new watcher is assigned to the holder inside the call, so the next bind of this
        // holder can remove it.
        holder.etLocationNo.addTextChangedListener(holder.locationNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text is stored, so typing " 12 " saves "12" while the field still
                // shows the spaces. The row changed is the one at the position captured when this
                // holder was bound.
                dataList.get(position).setLocationNo(holder.etLocationNo.getText().toString().trim());
            }
        });

        holder.etName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setName(holder.etName.getText().toString().trim());
            }
        });

        holder.etLocationAddress.addTextChangedListener(holder.locationAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setLocationAddress(holder.etLocationAddress.getText().toString().trim());
            }
        });

        holder.etMonthlyEarnings.addTextChangedListener(holder.monthlyEarningsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(position).setMonthlyEarnings(holder.etMonthlyEarnings.getText().toString().trim());
            }
        });

        // The three picker fields have no watchers and change only through the popup. Each tap
        // starts a new network request, even if the list was fetched before.
        holder.etWageRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWageRange(holder.etWageRange, position);
            }
        });

        holder.etNatureOfwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNatureOfWork(holder.etNatureOfwork, position);
            }
        });

        holder.etMedicalExpenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMadicalExpencesList(holder.etMedicalExpenses, position);
            }
        });

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change dataList here. The host decides how to remove the
                // row and refresh the list.
                onClickView.removeChild(v, position);
            }
        });

        // In read-only mode, text fields lose focus and picker fields are disabled, so their click
        // listeners never run. The divider view shows under every row except the last one, for
        // example rows 0 and 1 of a 3-row list.
        if (!editable) {
            holder.etLocationNo.setFocusable(false);
            holder.etLocationAddress.setFocusable(false);
            holder.etWageRange.setEnabled(false);
            holder.etName.setFocusable(false);
            holder.etNatureOfwork.setEnabled(false);
            holder.etMonthlyEarnings.setFocusable(false);
            holder.etMedicalExpenses.setEnabled(false);
            if (position != dataList.size()-1) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's views once per inflation. The four watcher fields hold the watchers
     * attached at the most recent bind, so onBindViewHolder can detach them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private EditText etLocationNo, etName, etLocationAddress, etWageRange, etNatureOfwork, etMonthlyEarnings, etMedicalExpenses;
        private View view;
        private TextWatcher locationNoWatcher, nameWatcher, locationAddressWatcher, monthlyEarningsWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);
            etName = itemView.findViewById(R.id.etName);
            etLocationAddress = itemView.findViewById(R.id.etLocationAddress);
            etWageRange = itemView.findViewById(R.id.etWageRange);
            etNatureOfwork = itemView.findViewById(R.id.etNatureOfwork);
            etMonthlyEarnings = itemView.findViewById(R.id.etMonthlyEarnings);
            etMedicalExpenses = itemView.findViewById(R.id.etMedicalExpenses);
            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * The host implements this to remove the row at the given adapter position.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }

    /**
     * Shows the loader, then sends the wage range request with the stored authorization value. The
     * callback always hides the loader first. A non-null body is parsed into wageRangeList and
     * shown as a popup for this row.
     */
    private void getWageRange(final EditText view, final Integer position) {
        showLoader();
        restInterface.getWageRange(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type1 = new TypeToken<List<WageRangeList>>() {
                    }.getType();
                    try {
                        // If reading the body throws an IOException, only a stack trace is
                        // printed, and the user gets no popup or message.
                        wageRangeList = gson.fromJson(response.body().string(), type1);
                        showDropdown(view, "wageRangeList", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            // On a network failure the loader closes, but no message is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Works like getWageRange but fills natureOfWork and opens the "natureOfWorkList" popup. It
     * handles logout, alert and failure the same way.
     */
    private void getNatureOfWork(final EditText view, final Integer position) {
        showLoader();
        restInterface.getNatureOfWork(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type1 = new TypeToken<List<NatureOfWork>>() {
                    }.getType();
                    try {
                        natureOfWork = gson.fromJson(response.body().string(), type1);
                        showDropdown(view, "natureOfWorkList", position);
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
            }
        });
    }

    /**
     * Works like getWageRange but fills medicalExpenseList and opens the "madicalExpencesList"
     * popup. The key here must match the one checked in showDropdown and dropDown.
     */
    private void getMadicalExpencesList(final EditText view, final Integer position) {
        showLoader();
        restInterface.getMadicalExpencesList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type1 = new TypeToken<List<MedicalExpenseList>>() {
                    }.getType();
                    try {
                        medicalExpenseList = gson.fromJson(response.body().string(), type1);
                        showDropdown(view, "madicalExpencesList", position);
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
            }
        });
    }

    /**
     * Turns the chosen lookup list into two lists side by side: descriptions to show, and ids as
     * strings at the same indexes. An unknown key shows no popup. Any exception, such as a null
     * list from an empty body, is caught and printed, and no popup opens.
     */
    private void showDropdown(EditText view, String from, Integer positions) {
        try {
            if (from.equalsIgnoreCase("wageRangeList")) {

                //wage range list
                ArrayList<String> stringArrayList = new ArrayList<>();
                ArrayList<String> stringArrayListId = new ArrayList<>();

                for (WageRangeList wageRangeData : wageRangeList) {
                    stringArrayList.add(wageRangeData.getDescription());
                    stringArrayListId.add("" + wageRangeData.getId());
                }
                dropDown(view, "wageRangeList", stringArrayList, stringArrayListId, positions);
            } else if (from.equalsIgnoreCase("natureOfWorkList")) {

                //nature of work list
                ArrayList<String> stringArrayList = new ArrayList<>();
                ArrayList<String> stringArrayListId = new ArrayList<>();

                for (NatureOfWork natureOfWorkData : natureOfWork) {
                    stringArrayList.add(natureOfWorkData.getDescription());
                    stringArrayListId.add("" + natureOfWorkData.getId());
                }
                dropDown(view, "natureOfWorkList", stringArrayList, stringArrayListId, positions);
            } else if (from.equalsIgnoreCase("madicalExpencesList")) {

                //medical expenses list
                ArrayList<String> stringArrayList = new ArrayList<>();
                ArrayList<String> stringArrayListId = new ArrayList<>();

                for (MedicalExpenseList medicalExpenseListData : medicalExpenseList) {
                    stringArrayList.add(medicalExpenseListData.getDescription());
                    stringArrayListId.add("" + medicalExpenseListData.getId());
                }
                dropDown(view, "madicalExpencesList", stringArrayList, stringArrayListId, positions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a new popup, saved in the dialog field, that lists the descriptions. Because both
     * lists share indexes, a pick at index i writes the matching pair. For example, i = 2 sets the
     * description at 2 and the id at 2 on row positions.
     */
    private void dropDown(final EditText view, final String from, final ArrayList<String> stringArrayList, final ArrayList<String> stringArrayListId, final Integer positions) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int i) {

                // i is the picked item, positions is the row being edited
                view.setText(stringArrayList.get(i));
                // The key chooses which description and id pair of the row is set. The EditText is
                // updated above, before the key is checked.
                if (from.equalsIgnoreCase("wageRangeList")) {
                    dataList.get(positions).setWageRange(stringArrayList.get(i));
                    dataList.get(positions).setWageRangeId(stringArrayListId.get(i));
                } else if (from.equalsIgnoreCase("natureOfWorkList")) {
                    dataList.get(positions).setNatureOfWork(stringArrayList.get(i));
                    dataList.get(positions).setNatureOfWorkId(stringArrayListId.get(i));
                } else if (from.equalsIgnoreCase("madicalExpencesList")) {
                    dataList.get(positions).setMedicalExpenses(stringArrayList.get(i));
                    dataList.get(positions).setMedicalExpensesId(stringArrayListId.get(i));
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Creates a new non-cancelable spinner on every call, so the user can't start another lookup
     * while one is loading. The field keeps only the latest spinner, and hideLoader closes that
     * one.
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
     * hideLoader is called at the start of every response and failure callback. It closes only the
     * spinner that showLoader most recently created.
     */
    private void hideLoader() {
        // Dismissing is skipped when no loader was shown or when it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //alert dialog
    private void callAlertDialog(String msg) {
        // This local builder is separate from the builder field. The OK button has an empty
        // listener, so tapping it just closes the alert.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create();
        builder.show();
    }
}

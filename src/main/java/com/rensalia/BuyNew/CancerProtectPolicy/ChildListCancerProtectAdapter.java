/*
 * RecyclerView adapter with one editable row per dependent child, which writes each edit back into
 * the entries of the caller's dataList. onBindViewHolder fills a row from its entry and wires the
 * listeners. Typing in the name field updates the entry. Tapping gender or sum insured fetches a
 * list through restInterface, and showDropdown and dropDown then open a popup whose pick is stored
 * in the entry. A picked birth date is stored only when getAges puts it in range. Each network
 * call shows a blocking loader, and every response or failure hides it; a 401 or 403 posts a
 * logout event.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.CancerProtectPolicyIndividualDetailsDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;
import com.rensalia.Utility.RootUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChildListCancerProtectAdapter
    extends RecyclerView.Adapter<ChildListCancerProtectAdapter.ViewHolder> {
  /**
   * The caller's list, used as given: rows edit its entries in place, and removing a row is left
   * to the OnClickView.
   */
  private ArrayList<CancerProtectPolicyIndividualDetailsDTO> dataList;
  private Activity activity;
  private OnClickView onClickView;
  /**
   * Used here only to parse the JSON lists returned by getGender and getSumInsured.
   */
  private Gson gson = new GsonBuilder().serializeNulls().create();
  /**
   * Replaced by each gender response. dropDown looks up the picked entry by the popup's index,
   * which works because the popup strings are built from this list in the same order.
   */
  private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
  private SupportFunctions supportFunction;
  private ArrayList<String> sumInsuredList = new ArrayList<>();
  private RestInterface restInterface;
  private Preference preference;
  /**
   * Holds the popup most recently built by dropDown, and a pick dismisses that dialog.
   */
  private Dialog dialog;
  /**
   * Each showLoader call overwrites this field, so hideLoader can close only the latest loader.
   */
  private ProgressDialog progressDialog;
  private ServerLinkCommunication serverCommunication;
  /**
   * Shared by every row for the pre-existing-disease notice; each first-button check sets it up
   * again and builds a new dialog from it.
   */
  private AlertDialog.Builder builder;

  public ChildListCancerProtectAdapter(
      RestInterface restInterface,
      Preference preference,
      Activity activity,
      ArrayList<CancerProtectPolicyIndividualDetailsDTO> dataList,
      OnClickView onClickView) {

    this.serverCommunication = new ServerLinkCommunication(activity);
    this.builder = new AlertDialog.Builder(activity);
    serverCommunication = new ServerLinkCommunication(activity);
    supportFunction = new SupportFunctions(activity);
    this.dataList = dataList;
    this.onClickView = onClickView;
    this.restInterface = restInterface;
    this.preference = preference;
    this.activity = activity;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.child_list_items_arogya_sanjeevani, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    // The old watcher must come off before setText. It still holds the previous binding's
    // position, so if it fired it would copy this child's name into that other entry.
    holder.etName.removeTextChangedListener(holder.nameWatcher);
    // The fields are filled from the entry, so a recycled or shifted row shows its own child.
    // The entry keeps the date as yyyy-MM-dd, and the field shows dd/MM/yyyy.
    CancerProtectPolicyIndividualDetailsDTO child = dataList.get(position);
    holder.etName.setText(child.getName());
    holder.etGender.setText(child.getGenderDTO() != null ? child.getGenderDTO().getDescription() : "");
    holder.etDateOfBirth.setText(RootUtil.changeDateFormat(child.getDob(), "yyyy-MM-dd", "dd/MM/yyyy"));
    holder.etSumInsured.setText(child.getSumInsured() != null ? child.getSumInsured().getDescription() : "");
    // Kept on the holder so the next bind can remove it. The name is stored trimmed, so " Ann " is
    // saved as "Ann" while the field still shows the spaces.
    holder.nameWatcher =
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void afterTextChanged(Editable editable) {
            dataList.get(position).setName(holder.etName.getText().toString().trim());
          }
        };
    holder.etName.addTextChangedListener(holder.nameWatcher);
    // The position captured at bind time is handed to the caller, which decides how the list
    // changes.
    holder.btnRemoveChild.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onClickView.removeChild(view, position);
          }
        });

    holder.etGender.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            getGender(holder.etGender, position);
          }
        });

    holder.etDateOfBirth.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            DateOfBirthPickerRange newFragment =
                new DateOfBirthPickerRange(
                    activity,
                    holder.etDateOfBirth, "back", 0, 25,
                    new ItemPrimaryInsureddob() {
                      @Override
                      public void onprimarydob(String inputDOB) {
                        // Splits on "-" as year, month, day, the same yyyy-MM-dd form stored by
                        // setDob. For example, "2015-06-20" gives 2015, 6 and 20; a part that is
                        // not a number throws NumberFormatException.
                        String[] ageSplit = inputDOB.split("-");
                        long calAGE =
                            getAges(
                                Integer.parseInt(ageSplit[0]),
                                Integer.parseInt(ageSplit[1]),
                                Integer.parseInt(ageSplit[2]));

                        // Past dates give negative day counts: accept 91 days up to 25 years ago
                        if (-91L >= calAGE && calAGE >= -9125L) {
                          // 9125 is 25 × 365, so leap days are not counted. A date 30 days back
                          // gives -30, falls outside the range and only raises the alert, leaving
                          // the stored dob unchanged.
                          dataList.get(position).setDob(inputDOB);
                        } else {
                          supportFunction.showAlert(
                              "Dependent age must be between the ages of 91 days to 25 years",
                              "Error!");
                        }
                      }
                    });

            newFragment.show(
                activity.getFragmentManager(), "datePicker");
          }
        });

    holder.etSumInsured.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            getSumInsured(holder.etSumInsured, position);
          }
        });

    // Only the group's first child raises the notice; other choices show nothing.
    holder.rgPED.setOnCheckedChangeListener(
        new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // When the group is cleared, i is -1, so the lookup gives null and indexOfChild
            // returns -1, which shows no dialog.
            View radioButton = holder.rgPED.findViewById(i);
            int idx = holder.rgPED.indexOfChild(radioButton);

            if (idx == 0) {
              builder.setMessage(
                      "These proposals are not allowed online, please contact OICL office")
                  .setCancelable(false)
                  .setPositiveButton(
                      "Yes",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                          dialog.cancel();
                        }
                      });

              final AlertDialog alert = builder.create();
              alert.setTitle("Notification");
              alert.show();
            }
          }
        });

    holder.btnUpload.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            // Photo upload is delegated to the fragment attached under this tag; if no such
            // fragment is found, the tap does nothing.
            ArogyaSanjeevaniPolicyFragment frag =
                (ArogyaSanjeevaniPolicyFragment)
                    activity
                        .getFragmentManager()
                        .findFragmentByTag("ArogyaSanjeevaniPolicyFragment");
            if (frag != null) {
              frag.openGalleryDependent(
                  holder.ivPhotograph,
                  "Do you wish to insure your dependent children?",
                  position);
            }
          }
        });
  }

  @Override
  public int getItemCount() {
    // Reads the shared list's live size, so the caller must notify the adapter after adding or
    // removing children.
    return dataList.size();
  }

  // Days from now to the given date (negative for dates in the past)
  private Long getAges(int year, int month, int day) {

    Calendar dob = Calendar.getInstance();
    Calendar today = Calendar.getInstance();

    // set() changes only the date fields, so dob keeps the current time of day and the gap is
    // whole days plus a few milliseconds. The month is 1-based, as in yyyy-MM-dd, and Calendar
    // counts months from 0.
    dob.set(year, month - 1, day);

    long today1 = today.getTimeInMillis();

    long millisecondDiff = dob.getTimeInMillis() - today1;
    // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int. A date exactly 100 days back gives
    // about -8,640,000,000 ms, which divides to -100, since truncation toward zero drops the few
    // milliseconds between the two getInstance calls.
    Long days = millisecondDiff / (1000 * 60 * 60 * 24);

    return days;
  }

  private void getGender(EditText view, Integer position) {
    // The loader is shown before the call is queued, and every callback below hides it first.
    showLoader();
    restInterface
        .getGenderList(preference.getAuthorization())
        .enqueue(
            new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body() null for unsuccessful responses, so error codes are
                // handled in the else branch.
                if (response.body() != null) {
                  Type type = new TypeToken<List<GenderDTO>>() {}.getType();
                  try {
                    // The body stream can be read only once. On IOException the trace is printed
                    // and no popup opens, while the loader is already hidden.
                    genderDTOArrayList = gson.fromJson(response.body().string(), type);
                    showDropdown(view, "gender", position);
                  } catch (IOException e) {
                    e.printStackTrace();
                  }
                } else {
                  // 401 and 403 post a logout event for a subscriber elsewhere; any other code
                  // shows the retry alert.
                  switch (response.code()) {
                    case 401:
                    case 403:
                      EventBus.getDefault().post(new EventLogout(true));
                      break;
                    default:
                      callAlertDialog(
                          activity.getResources().getString(R.string.no_response_try_again));
                  }
                }
              }

              @Override
              public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                callAlertDialog(
                    activity.getResources().getString(R.string.no_response_try_again));
              }
            });
  }

  /**
   * Same flow as getGender, but the server returns plain strings, so the parsed list is shown as
   * it is.
   */
  private void getSumInsured(EditText view, Integer position) {
    showLoader();
    restInterface
        .getArogyaSanjeevSumInsured(preference.getAuthorization())
        .enqueue(
            new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                  Type type = new TypeToken<List<String>>() {}.getType();
                  try {
                    sumInsuredList = gson.fromJson(response.body().string(), type);
                    showDropdown(view, "sum_insured", position);

                  } catch (IOException e) {
                    e.printStackTrace();
                  }

                } else {
                  switch (response.code()) {
                    case 401:
                    case 403:
                      EventBus.getDefault().post(new EventLogout(true));
                      break;
                    default:
                      callAlertDialog(
                          activity.getResources().getString(R.string.no_response_try_again));
                  }
                }
              }

              @Override
              public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                callAlertDialog(
                    activity.getResources().getString(R.string.no_response_try_again));
              }
            });
  }

  /**
   * Turns the last fetched list into popup strings. A "from" value other than "gender" or
   * "sum_insured" does nothing, and any exception is printed and swallowed.
   */
  private void showDropdown(EditText view, String from, Integer position) {
    try {
      if (from.equalsIgnoreCase("gender")) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (GenderDTO genderDTO : genderDTOArrayList) {
          // Descriptions are added in list order, so popup index n maps back to genderDTOArrayList
          // entry n.
          stringArrayList.add(genderDTO.getDescription());
        }
        dropDown(view, "gender", stringArrayList, position);
      } else if (from.equalsIgnoreCase("sum_insured")) {
        // The popup gets a copy, so a later response that replaces sumInsuredList does not change
        // the strings behind an open popup.
        dropDown(view, "sum_insured", new ArrayList<>(sumInsuredList), position);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void dropDown(
      EditText view, String from, ArrayList<String> stringArrayList, Integer positions) {
    // A new dialog is built on each call and replaces the field.
    dialog = new Dialog(activity);
    dialog.setContentView(R.layout.popup_list_item);
    RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_item);
    rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    rv.setAdapter(
        new PopupListAdapter(
            stringArrayList,
            new PopupListAdapter.ItemClick() {
              @Override
              public void onClick(int position) {
                // The chosen text goes into the field, and the pick is also stored in dataList.
                view.setText(stringArrayList.get(position));
                if (from.equalsIgnoreCase("gender")) {
                  // position is the popup row and positions is the child row, so the pick lands in
                  // the entry bound when the field was tapped.
                  dataList.get(positions).setGenderDTO(genderDTOArrayList.get(position));
                  if (!genderDTOArrayList.get(position).getDescription().equalsIgnoreCase("male")) {
                    genderDTOArrayList
                        .get(position)
                        .getDescription()
                        .equalsIgnoreCase("female");
                  }
                } else if (from.equalsIgnoreCase("sum_insured")) {
                  // The pick is stored as a new object carrying only the description, which
                  // onBindViewHolder shows again on rebind.
                  CancerSumInsuredDTO sumInsured = new CancerSumInsuredDTO();
                  sumInsured.setDescription(stringArrayList.get(position));
                  dataList.get(positions).setSumInsured(sumInsured);
                }
                // Any pick closes the popup.
                dialog.dismiss();
              }
            }));
    dialog.show();
  }

  /**
   * Caches the row's views once per inflated layout so that binding does not search the view tree
   * again.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    private Button btnRemoveChild, btnUpload;
    private EditText etName, etGender, etDateOfBirth, etSumInsured;
    private RadioGroup rgPED;
    private ImageView ivPhotograph;
    /**
     * Left package-visible so onBindViewHolder can remove and replace it on rebind.
     */
    TextWatcher nameWatcher;

    ViewHolder(View itemView) {
      super(itemView);
      btnRemoveChild = (Button) itemView.findViewById(R.id.btnRemoveChild);
      etName = (EditText) itemView.findViewById(R.id.etName);
      etGender = (EditText) itemView.findViewById(R.id.etGender);
      etDateOfBirth = (EditText) itemView.findViewById(R.id.etDateOfBirth);
      etSumInsured = (EditText) itemView.findViewById(R.id.etSumInsured);
      rgPED = (RadioGroup) itemView.findViewById(R.id.rgPED);
      btnUpload = (Button) itemView.findViewById(R.id.btnUpload);
      ivPhotograph = (ImageView) itemView.findViewById(R.id.ivPhotograph);
    }
  }

  /**
   * Implemented by the owner of dataList, which removes the child at the given position.
   */
  public interface OnClickView {
    void removeChild(View view, int position);
  }

  private void showLoader() {
    // Cannot be cancelled by the user, so only hideLoader closes it.
    progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setMessage("");
    Drawable drawable = activity.getResources().getDrawable(R.drawable.progress_spinner);
    progressDialog.setIndeterminateDrawable(drawable);
    progressDialog.show();
  }

  private void hideLoader() {
    // Does nothing when no loader was created or it is already closed, so repeated hides are
    // harmless.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  private void callAlertDialog(String errorMessage) {
    // A fresh builder per call keeps these alerts separate from the shared PED builder; OK only
    // closes the alert.
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(R.string.alert);
    builder
        .setMessage(errorMessage)
        .setPositiveButton(
            R.string.ok,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {}
            });
    builder.create();
    builder.show();
  }
}

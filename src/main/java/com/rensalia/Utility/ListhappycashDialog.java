/*
 * Shows a borderless list dialog of HappycashData rows for one of many pick lists and sends the
 * tapped row's id and description back to the HappycashpolicyFragment found under the tag
 * "happycash_details". onCreateView reads the rows and a "type" string from the fragment
 * arguments, and implementListView binds them through the inner MyAdapter. The same type string
 * then selects, in two matching if-else chains, which description field labels a row and which
 * fragment callback receives the tap. The dialog therefore needs no reference to its caller; it
 * only needs that fragment to be in the same fragment manager under that tag when a row is tapped.
 */
package com.rensalia.Utility;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.BuyNew.HappyCashPolicy.HappycashData;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment;
import com.rensalia.R;

import java.util.ArrayList;

public class ListhappycashDialog extends DialogFragment {
    ListView list;
    ArrayList<HappycashData> al_list;

    MyAdapter ad;

    String type;
    String type1;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background and the no-title request leave only the list_dialog layout
        // visible. requestFeature must run before the dialog window gets its content.
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(back);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.list_dialog, container, false);

        list = root.findViewById(R.id.lv_list);

        // Callers must set arguments with a serializable ArrayList under "data" and a non-null
        // string under "type" before showing the dialog. Both chains in getView compare type with
        // equalsIgnoreCase.
        al_list = (ArrayList<HappycashData>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        type1 = getArguments().getString("type1");

        implementListView(al_list);
        return root;
    }

    /**
     * notifyDataSetChanged here only refreshes the adapter that was just attached; the list is not
     * changed after this point.
     */
    private void implementListView(ArrayList<HappycashData> my_al) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, my_al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    /**
     * Holds the same list instance passed to ArrayAdapter, so get(position) reads the rows the
     * adapter counts.
     */
    private class MyAdapter extends ArrayAdapter<HappycashData> {
        ArrayList<HappycashData> my_al;

        public MyAdapter(Context c, int resourceId, ArrayList<HappycashData> al) {
            super(c, resourceId, al);
            my_al = al;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused and only a missing one is inflated. For a type that
            // matches no branch below, the row's text is left unchanged.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }
            TextView tv = v.findViewById(R.id.tv_item);


            // Each type reads its own description field from HappycashData. For example,
            // "relationship" shows relationdesc and "oicl_state_list" shows stateDescription.
            if (type.equalsIgnoreCase("deductible")) {
                tv.setText(my_al.get(position).deductibledesc);
            } else if (type.equalsIgnoreCase("cash_period")) {
                // For cash periods only the label is shortened: the last two characters are
                // dropped, so a ten-character description shows its first eight. The click
                // callback below still receives the full cashperioddesc.
                String str = my_al.get(position).cashperioddesc;
                tv.setText(str.substring(0, str.length() - 2));
            } else if (type.equalsIgnoreCase("description_gender_list")) {
                tv.setText(my_al.get(position).genderdescription);
            } else if (type.equalsIgnoreCase("dcbvalue")) {
                tv.setText(my_al.get(position).dcbdesc);
            } else if (type.equalsIgnoreCase("relationship")) {
                tv.setText(my_al.get(position).relationdesc);
            }else if (type.equalsIgnoreCase("description_nominee_gender")) {
                tv.setText(my_al.get(position).gendernomineedescription);
            }else if (type.equalsIgnoreCase("description_spouse_gender")) {
                tv.setText(my_al.get(position).genderspousedescription);
            }else if (type.equalsIgnoreCase("description_dependent_gender")) {
                tv.setText(my_al.get(position).genderdependentdescription);
            }else if (type.equalsIgnoreCase("martial_status")) {
                tv.setText(my_al.get(position).martialstatusdesc);
            }else if (type.equalsIgnoreCase("dcbspousevalue")) {
                tv.setText(my_al.get(position).dcbdesc);
            }else if (type.equalsIgnoreCase("dcbdependentvalue")) {
                tv.setText(my_al.get(position).dcbddependentesc);
            }else if (type.equalsIgnoreCase("dcbfathervalue")) {
                tv.setText(my_al.get(position).dcbdesc);
            }else if (type.equalsIgnoreCase("dcbmothervalue")) {
                tv.setText(my_al.get(position).dcbdesc);
            }else if (type.equalsIgnoreCase("dcbfather_in_law_value")) {
                tv.setText(my_al.get(position).dcbdesc);
            }else if (type.equalsIgnoreCase("dcbmother_in_law_value")) {
                tv.setText(my_al.get(position).dcbdesc);
            }else if (type.equalsIgnoreCase("oicl_state_list")) {
                tv.setText(my_al.get(position).stateDescription);
            }else if (type.equalsIgnoreCase("oicl_city_list")) {
                tv.setText(my_al.get(position).city_description);
            }else if (type.equalsIgnoreCase("oicl_branch_office_list")) {
                tv.setText(my_al.get(position).branch_description);
            }
            // The handler is attached again on each bind so that a recycled row reports the
            // position it shows now.
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The second chain has one branch for each label type above and calls the
                    // callback named for that list. For example, with type "oicl_city_list",
                    // tapping row 3 calls onHappycashoiclcity with row 3's OiclcityId and
                    // city_description.
                    if (type.equalsIgnoreCase("deductible")) {
                        // The target fragment is looked up again on each tap rather than stored.
                        // If nothing is registered under "happycash_details", the null check skips
                        // the callback and the tap only closes the dialog.
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdeductuble(my_al.get(position).deductibleid, my_al.get(position).deductibledesc);
                        }
                    } else if (type.equalsIgnoreCase("cash_period")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashcashperiod(my_al.get(position).cashperiodid, my_al.get(position).cashperioddesc);
                        }
                    } else if (type.equalsIgnoreCase("description_gender_list")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashinsuredgender(my_al.get(position).genderid, my_al.get(position).genderdescription);
                        }
                    } else if (type.equalsIgnoreCase("dcbvalue")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdcbvalue(my_al.get(position).dcbid, my_al.get(position).dcbdesc);
                        }
                    } else if (type.equalsIgnoreCase("relationship")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappyCashRelationship(my_al.get(position).relationid, my_al.get(position).relationdesc);
                        }
                    } else if (type.equalsIgnoreCase("description_nominee_gender")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashnomineegender(my_al.get(position).gendernomineeid, my_al.get(position).gendernomineedescription);
                        }
                    } else if (type.equalsIgnoreCase("description_spouse_gender")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashspousegender(my_al.get(position).genderspouseid, my_al.get(position).genderspousedescription);
                        }
                    }else if (type.equalsIgnoreCase("description_dependent_gender")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdependentgender(my_al.get(position).gendedependentid, my_al.get(position).genderdependentdescription);
                        }
                    }else if (type.equalsIgnoreCase("martial_status")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdependentmartialstatus(my_al.get(position).martialstatusid, my_al.get(position).martialstatusdesc);
                        }
                    }else if (type.equalsIgnoreCase("dcbspousevalue")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdcbspousevalue(my_al.get(position).dcbid, my_al.get(position).dcbdesc);
                        }
                    }else if (type.equalsIgnoreCase("dcbfathervalue")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdcbfathervalue(my_al.get(position).dcbid, my_al.get(position).dcbdesc);
                        }
                    }else if (type.equalsIgnoreCase("dcbmothervalue")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdcbmothervalue(my_al.get(position).dcbid, my_al.get(position).dcbdesc);
                        }
                    }else if (type.equalsIgnoreCase("dcbdependentvalue")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashdcbdependentvalue(my_al.get(position).dcbdpendentid, my_al.get(position).dcbddependentesc);
                        }
                    }else if (type.equalsIgnoreCase("dcbfather_in_law_value")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashfather_in_law_value(my_al.get(position).dcbid, my_al.get(position).dcbdesc);
                        }
                    }else if (type.equalsIgnoreCase("dcbmother_in_law_value")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashmother_in_law_value(my_al.get(position).dcbid, my_al.get(position).dcbdesc);
                        }
                    }else if (type.equalsIgnoreCase("oicl_state_list")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashoiclstate(my_al.get(position).stateId, my_al.get(position).stateDescription);
                        }
                    }else if (type.equalsIgnoreCase("oicl_city_list")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashoiclcity(my_al.get(position).OiclcityId, my_al.get(position).city_description);
                        }
                    }else if (type.equalsIgnoreCase("oicl_branch_office_list")) {
                        HappycashpolicyFragment fragment = (HappycashpolicyFragment) getFragmentManager().findFragmentByTag("happycash_details");
                        if (fragment != null) {
                            fragment.onHappycashoiclbranch(my_al.get(position).oicl_branch_id, my_al.get(position).branch_description);
                        }
                    }

                    // Every tap cancels the dialog, including taps for a type with no branch or
                    // when the target fragment was not found.
                    getDialog().cancel();
                }
            });
            return v;
        }
    }
}

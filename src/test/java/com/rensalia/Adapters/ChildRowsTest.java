package com.rensalia.Adapters;

import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupInsuranceActivity;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dependent-children rows of the buy-new forms: a row shown again for another child, after a removal or after
 * the children are dropped and asked for again, shows that child's own values.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildRowsTest {

    private static View form(Activity host, String tag) throws InterruptedException {
        waitFor(() -> host.getFragmentManager().findFragmentByTag(tag) != null
                && host.getFragmentManager().findFragmentByTag(tag).getView() != null);
        return host.getFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The child row at position, laid out afresh. */
    private static View row(View form, int position) {
        RecyclerView children = form.findViewById(R.id.rvChildList);
        layout(children);
        return children.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Answers the form's "dependent children" question: Yes (0) or No (1). */
    private static void children(View form, int answer) {
        RadioGroup group = form.findViewById(R.id.rg_dependant_children);
        group.check(group.getChildAt(answer).getId());
    }

    /** Happy Cash and Super Top-up: a child named, children dropped, then asked for again: the new child's row is blank. */
    @Test
    public void aNewChildAfterChildrenAreDroppedStartsBlank() throws Exception {
        View happyCash = form(Robolectric.buildActivity(HappycashPolicyActivity.class).setup().get(), "happycash_details");
        View superTopUp = form(Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get(), "Super_top_up_details");
        for (View form : new View[]{happyCash, superTopUp}) {
            children(form, 0);
            ((TextView) row(form, 0).findViewById(R.id.et_depandant_name)).setText("Anu Rao");
            children(form, 1);
            layout(form.findViewById(R.id.rvChildList));
            children(form, 0);
            assertEquals("", text(row(form, 0), R.id.et_depandant_name));
        }
    }

    /** Dengue Kavach and Cancer Protect: of two children named and given a sum insured, the first is removed: the row left shows the second child. */
    @Test
    public void theRowLeftAfterARemovalShowsItsOwnChild() throws Exception {
        for (String[] product : new String[][]{{"OrientalDengueKavach", "OrientalDengueKavachFragment"}, {"CancerProtectPolicy", "CancerProtectPolicyFragment"}}) {
            Activity host = Robolectric.buildActivity(BasePolicyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    BasePolicyActivity.class).putExtra("policyName", product[0])).setup().get();
            View form = form(host, product[1]);
            if (product[0].startsWith("Cancer")) form.findViewById(R.id.rbChildrenYes).performClick(); // Yes adds the first row
            while (((RecyclerView) form.findViewById(R.id.rvChildList)).getAdapter().getItemCount() < 2) {
                form.findViewById(R.id.btnAddChild).performClick();
            }
            ((TextView) row(form, 0).findViewById(R.id.etName)).setText("Anu Rao");
            ((TextView) row(form, 1).findViewById(R.id.etName)).setText("Ravi Rao");
            pick(row(form, 0).findViewById(R.id.etSumInsured), R.id.rv_item, 0);
            pick(row(form, 1).findViewById(R.id.etSumInsured), R.id.rv_item, 1);
            String second = text(row(form, 1), R.id.etSumInsured);
            row(form, 0).findViewById(R.id.btnRemoveChild).performClick();
            assertEquals(product[0], "Ravi Rao", text(row(form, 0), R.id.etName));
            assertEquals(product[0], second, text(row(form, 0), R.id.etSumInsured));
        }
    }
}

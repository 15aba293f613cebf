/*
 * Drives the KYC screen end to end under Robolectric: it builds the launch Intent through
 * HyperKyc.Contract, lets MainActivity render its form, fills the fields, submits, and reads the
 * activity result back through the same contract. The helpers run and form both wait on pump until
 * the form has children, because the form fills in asynchronously. The remaining tests open forms
 * chosen by app id and check field behaviour: copying, keyboard type, dropdown keys and error
 * clearing.
 */
package co.belrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.R;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;
import co.belrabex.hyperkyc.data.models.result.HyperKycResult;
import co.belrabex.hyperkyc.ui.MainActivity;
import co.belrabex.hypersnapsdk.StandInCapture;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** The KYC job as the app starts it: HyperKyc.Contract, the workflow from the stand-in service, the result. */
@RunWith(RobolectricTestRunner.class)
public class KycFlowTest {

    /**
     * Waits until done is true by idling the main looper up to 400 times, sleeping 25 ms between
     * checks so that background threads can post their results. That comes to about 10 s of sleep
     * in total before it fails with an AssertionError naming what.
     */
    private static void pump(BooleanSupplier done, String what) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timeout waiting for " + what);
    }

    /**
     * Runs the whole flow with a PAN and a date of birth in dd/MM/yyyy form, and returns the
     * result carried by the finished activity.
     */
    private HyperKycResult run(String pan, String dob) throws Exception {
        // The config passes the app id, key, workflow id and a fourth value unchanged to the
        // contract.
        HyperKycConfig config = new HyperKycConfig("YOUR_KYC_APP_ID", "YOUR_KYC_APP_KEY", "mobile_kyc_flow", "WSP_P1");
        HashMap<String, String> inputs = new HashMap<>();
        inputs.put("image", "Rensalia");
        config.setInputs(inputs);
        // The Intent comes from the contract, as the app would build it, so the test also covers
        // how the config is packed into the Intent.
        Intent intent = new HyperKyc.Contract().createIntent(RuntimeEnvironment.getApplication(), config);
        // setup() drives the activity through create, start and resume, but the form fills in
        // later, hence the pump below.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pump(() -> a.findViewById(R.id.llContent) != null
                && ((ViewGroup) a.findViewById(R.id.llContent)).getChildCount() > 0, "form");
        ViewGroup content = a.findViewById(R.id.llContent);
        // The fields are found by tag, so the tags in the workflow must stay idNumber, dob and
        // submit.
        View id = content.findViewWithTag("idNumber");
        ((EditText) id.findViewById(R.id.textInputEditText)).setText(pan);
        View date = content.findViewWithTag("dob");
        // Clicking the date field opens a DatePickerDialog, which is taken as the latest dialog
        // shown.
        date.findViewById(R.id.etDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // For example, "12/05/1985" splits into day 12, month 05 and year 1985. DatePicker months
        // are zero-based, so updateDate gets 1985, 4, 12.
        String[] d = dob.split("/");
        dialog.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener run and fill the field before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        content.findViewWithTag("submit").performClick();
        // The test waits for finishing rather than for the result, because the result intent is
        // complete only once the activity finishes.
        pump(a::isFinishing, "finish");
        Intent result = shadowOf(a).getResultIntent();
        assertNotNull(result);
        // The result is read straight from the extra and again through parseResult, so a change to
        // either path shows up as a status mismatch.
        HyperKycResult r = result.getParcelableExtra("hyperKycResult");
        // round trip through the contract
        HyperKycResult parsed = new HyperKyc.Contract().parseResult(shadowOf(a).getResultCode(), result);
        assertEquals(r.getStatus(), parsed.getStatus());
        return r;
    }

    @Test
    public void approvesKnownPerson() throws Exception {
        StandInCapture.documentFields.put("name", "ASHA RAO"); // what the document capture reads off the PAN card
        // Together with the document name set above, this PAN and date should lead to
        // auto_approved. The details map must then also carry the pincode, the document type, the
        // name read from the document, and the live-face answer.
        HyperKycResult r = run("ABCPR1234K", "12/05/1985");
        assertEquals("auto_approved", r.getStatus());
        assertEquals("400053", r.getDetails().get("pincode"));
        assertEquals("pan", r.getDetails().get("documentType")); // the document and face captures ran first
        assertEquals("ASHA RAO", r.getDetails().get("nameOnDocument"));
        assertEquals("yes", r.getDetails().get("liveFace"));
    }

    @Test
    public void declinesUnknownPerson() throws Exception {
        // A PAN and date that match no record must end in auto_declined; only the status is
        // checked.
        HyperKycResult r = run("ZZZZZ9999Z", "01/01/1990");
        assertEquals("auto_declined", r.getStatus());
    }

    @Test
    public void aRequiredFieldLeftBlankShowsNoErrorOnceFilledIn() throws Exception {
        // No inputs are set here, so this form is opened without the image input.
        HyperKycConfig config = new HyperKycConfig("NAME_FORM_APP", "YOUR_KYC_APP_KEY", "mobile_kyc_flow", "WSP_P2");
        Intent intent = new HyperKyc.Contract().createIntent(RuntimeEnvironment.getApplication(), config);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pump(() -> a.findViewById(R.id.llContent) != null
                && ((ViewGroup) a.findViewById(R.id.llContent)).getChildCount() > 0, "form");
        TextInputLayout name = ((ViewGroup) a.findViewById(R.id.llContent)).findViewWithTag("fullName");
        EditText et = name.findViewById(R.id.textInputEditText);
        // Typing, clearing and typing again exercises the required-field check on the way to empty
        // and back.
        et.setText("A");
        et.setText(""); // cleared: the field is required and has no validation rules
        et.setText("Asha Rao");
        // Null error means the message shown while empty was removed once text returned.
        assertNull(name.getError());
    }

    /**
     * Opens the form of the given app id without filling or submitting it, and returns its content
     * container once it has children.
     */
    private static ViewGroup form(String appId) throws Exception {
        HyperKycConfig config = new HyperKycConfig(appId, "YOUR_KYC_APP_KEY", "mobile_kyc_flow", "WSP_P2");
        Intent intent = new HyperKyc.Contract().createIntent(RuntimeEnvironment.getApplication(), config);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pump(() -> a.findViewById(R.id.llContent) != null
                && ((ViewGroup) a.findViewById(R.id.llContent)).getChildCount() > 0, "form");
        return a.findViewById(R.id.llContent);
    }

    @Test
    public void aNameTypedInTheFirstSectionIsCopiedToTheNameOnTheCertificate() throws Exception {
        ViewGroup content = form("NAME_FORM_APP"); // the form's second section holds the email and the button
        ((EditText) content.findViewWithTag("fullName").findViewById(R.id.textInputEditText)).setText("Asha Rao");
        // The copy happens as the text changes, with no submit or focus change in between.
        EditText certificateName = content.findViewWithTag("certificateName").findViewById(R.id.textInputEditText);
        assertEquals("Asha Rao", certificateName.getText().toString());
    }

    @Test
    public void theEmailFieldGetsAnEmailKeyboard() throws Exception {
        EditText email = form("NAME_FORM_APP").findViewWithTag("email").findViewById(R.id.textInputEditText);
        // Compares the exact input type, 1 | 0x20 = 33, so any extra flag on the field would fail
        // the test.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.getInputType());
    }

    @Test
    public void aDropdownStoresTheItemKeyOfTheChosenLabel() throws Exception {
        ViewGroup content = form("DROPDOWN_FORM_APP"); // items M, F; labels Female, Male
        AutoCompleteTextView gender = content.findViewWithTag("gender").findViewById(R.id.actvDropdown);
        // The position is looked up by label, so the order of the adapter's labels does not
        // matter.
        int male = ((ArrayAdapter<String>) gender.getAdapter()).getPosition("Male");
        // The listener is invoked directly with a null parent and view, so this works only while
        // it reads just the position and id.
        gender.getOnItemClickListener().onItemClick(null, null, male, male);
        EditText genderCode = content.findViewWithTag("genderCode").findViewById(R.id.textInputEditText);
        // The hidden field must hold the item key M, not the label Male.
        assertEquals("M", genderCode.getText().toString());
    }
}

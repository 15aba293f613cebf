/*
 * Renders one workflow module's form screen, either as a fixed two-button legacy question or as a
 * dynamic form built from serialized sections of components. In the dynamic path each component
 * becomes a CompView subclass that inflates its view, applies enabled and visibility flags and its
 * own setup, then is tagged with the component id and added to the shared content layout. Value
 * changes pass through CompView.value into MainVM form data under "<componentId>.value", then
 * through validation, which writes "<componentId>.isValid", and then into any onChange or
 * onValidated handler. Handlers can redirect the module's next step and advance the flow, or
 * refresh listed components through the shared compViews list.
 */
package co.belrabex.hyperkyc.ui.form

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.data.models.WorkflowModule.Properties.Section
import co.belrabex.hyperkyc.data.models.WorkflowModule.Properties.Section.Component
import co.belrabex.hyperkyc.data.models.WorkflowModule.Properties.Section.Component.Handler
import co.belrabex.hyperkyc.databinding.HkFragmentFormBinding
import co.belrabex.hyperkyc.ui.custom.delegates.viewBinding
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.Margin
import co.belrabex.hyperkyc.utils.extensions.addMargin
import co.belrabex.hyperkyc.utils.extensions.asColorStateList
import co.belrabex.hyperkyc.utils.extensions.dp
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.isValidHexColor
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.resName
import co.belrabex.hypersnapsdk.model.UIColors
import co.belrabex.hypersnapsdk.model.UIConfig
import co.belrabex.hypersnapsdk.model.UIFont
import co.belrabex.hypersnapsdk.model.UIFontWeight
import co.belrabex.hypersnapsdk.utils.HyperSnapUIConfigUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class FormFragment : Fragment(R.layout.hk_fragment_form) {
    /**
     * Shared with the hosting activity, so form data written here is visible to the rest of the
     * workflow.
     */
    internal val mainVM: MainVM by activityViewModels()
    private val binding by viewBinding(HkFragmentFormBinding::bind)
    /**
     * The argument getters throw on first access if the fragment was created without that
     * argument.
     */
    private val moduleId by lazy { arguments?.getString(ARG_MODULE_ID)!! }
    private val moduleType by lazy { arguments?.getString(ARG_TYPE)!! }
    private val subType by lazy { arguments?.getString(ARG_SUBTYPE)!! }

    /**
     * Throws if the text-config argument is missing or is not a map; toMap copies it into a new
     * read-only map.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val textConfigs: Map<String, String> by lazy {
        (arguments?.get(ARG_KEY_TEXT_CONFIGS) as? Map<String, String>)?.toMap()!!
    }
    /**
     * Holds every CompView created so far across all sections, in creation order; processHandler
     * searches it for components to reload. It is only assigned in createSections, so it exists
     * only on the dynamicForm path.
     */
    private lateinit var compViews: List<CompView<*, *>>

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        logI("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        initViews()
    }

    private fun initViews() {
        binding.logD("initViews() called")
        binding.includeBranding.llBrandingRoot.visibility =
            if (!mainVM.shouldShowBranding()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Any other module type leaves the screen with only branding and the back button.
        when (moduleType) {
            "dynamicForm" -> render()
            "form" -> showLegacyForm()
        }
    }

    @Deprecated("use dynamicForms")
    private fun showLegacyForm() {
        // The legacy and dynamic layouts share one fragment layout, so only one of the two
        // containers is shown.
        binding.clLegacyUI.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
        // Each known subtype only changes the default texts; any text config can override them.
        // Any other subtype throws NotImplementedError.
        when (subType) {
            "digilocker_form" -> {
                binding.tvTitle.text = textOrDefault("form_titleText", "Is your Aadhaar linked with your phone number?")
                binding.tvSubTitle.text =
                    textOrDefault(
                        "form_descriptionText",
                        "If they are linked, you can use the Digilocker flow for faster approval",
                    )
                binding.btnPositive.text = textOrDefault("form_positiveButtonText", "Yes, take me to Digilocker flow")
                binding.btnNegative.text = textOrDefault("form_negativeButtonText", "No they are not linked")
            }
            "aadhaar_xml_form" -> {
                binding.tvTitle.text = textOrDefault("form_titleText", "Is your Aadhaar linked with your phone number?")
                binding.tvSubTitle.text =
                    textOrDefault(
                        "form_descriptionText",
                        "If they are linked, you can use the Aadhaar OKYC flow for faster approval",
                    )
                binding.btnPositive.text = textOrDefault("form_positiveButtonText", "Yes, take me to Aadhaar OKYC flow")
                binding.btnNegative.text = textOrDefault("form_negativeButtonText", "No they are not linked")
            }
            else -> TODO("not implemented yet for $subType")
        }
        // Both buttons share this listener: it stores "<resName>Clicked" = "true" for the clicked
        // view under this module and then asks MainVM to move the flow forward.
        val clickListener =
            { view: View ->
                mainVM.updateFormData(moduleId, mapOf("${view.resName()}Clicked" to "true"))
                val flowForward = mainVM.flowForward()
                binding.logD("initViews: clickListener for ${view.resName()} | flowForward handled: $flowForward")
            }
        binding.btnPositive.setOnClickListener { clickListener(it) }
        binding.btnNegative.setOnClickListener { clickListener(it) }
    }

    /**
     * Both a missing key and an empty string fall back to the default, but a whitespace-only value
     * does not. The text is parsed as HTML in legacy mode.
     */
    private fun textOrDefault(
        key: String,
        default: String,
    ): Spanned = (textConfigs[key] ?: default).ifEmpty { default }.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun render() {
        logD("render() called")
        // Throws if the sections argument is missing; the cast is unchecked, so a wrong element
        // type only fails when a Section is read.
        val sections = arguments?.getSerializable(ARG_SECTIONS)!! as List<Section>
        createSections(binding.llContent, sections)
    }

    /**
     * Sections are processed in order, and each section is fully rendered before the next one is
     * created, which lets createComponents skip ids already placed by earlier sections.
     */
    private fun createSections(
        layout: LinearLayout,
        sections: List<Section>,
    ) {
        layout.logD("createSections() called with: sections = [$sections]")
        // Starts from an empty list so a repeated call does not keep stale CompViews from a
        // previous pass.
        compViews = emptyList()
        sections.forEach { section ->
            createComponents(layout, section.components).also { compViews = compViews + it }.forEach { it.render() }
        }
    }

    /**
     * Builds one CompView per component without rendering it; the caller renders them afterwards.
     */
    private fun createComponents(
        layout: LinearLayout,
        children: List<Component>,
    ): List<CompView<*, *>> {
        layout.logD("createComponents() called with: children = [$children]")
        // A component is skipped when a view tagged with its id is already in the layout. Tags are
        // only set when a component is rendered, so two components with the same id inside one
        // section are both created, while a repeat of an id from an earlier section is dropped.
        val toBeCreated =
            children.filter { comp ->
                layout.findViewWithTag<View>(comp.id) == null
            }
        // An unknown component type throws NotImplementedError and stops the whole form.
        return buildList<CompView<*, *>> {
            toBeCreated.forEach { component ->
                when (component.type) {
                    "text" -> Text(layout, component)
                    "label" -> Label(layout, component)
                    "date" -> Date(layout, component)
                    "button" -> Button(layout, component)
                    "checkbox" -> Checkbox(layout, component)
                    "dropdown" -> Dropdown(layout, component)
                    else -> TODO("Type ${component.type} is not supported in Phase 1")
                }.let { add(it) }
            }
        }
    }

    /**
     * Checkbox value is a Boolean, stored in form data as "yes" or "no" by updateData.
     */
    inner class Checkbox(
        override val parent: LinearLayout,
        override val component: Component,
    ) : CompView<CheckBox, Boolean>(parent, component) {
        override fun inflate(): CheckBox {
            logD("inflate() called")
            return CheckBox(requireContext())
        }

        override fun update() {
            view.apply {
                logD("update() called")
                component.text?.let {
                    text = HtmlCompat.fromHtml(it.appendRequired(component.required.asBoolean(true)), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                isChecked = component.value.asBoolean(false)
                // Assigned explicitly because on the first render the change listener below is not
                // yet attached when isChecked is set. The assignment always triggers onChange,
                // since a Boolean is never null.
                value = isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    this@Checkbox.value = isChecked
                }
                // Lets links in the HTML label text be tapped.
                movementMethod = LinkMovementMethod.getInstance()
                typeface = descTextFont
                buttonTintList = primaryBtnBgColor.asColorStateList()
            }
        }
    }

    /**
     * Falls back first to the SDK's default UIColors value and then to a fixed hex string when the
     * configured color is absent or not a valid hex color.
     */
    internal val primaryBtnBgColor: Int
        get() =
            Color.parseColor(
                mainVM.uiConfigData?.colors?.primaryButtonBackgroundColor?.takeIf { it.isValidHexColor() }
                    ?: UIColors().primaryButtonBackgroundColor
                    ?: "#554EF1",
            )

    internal val descTextFont: Typeface
        get() = getFont(UIFont::getDescText, UIFontWeight::getDescText)

    internal val primaryButtonFont: Typeface
        get() = getFont(UIFont::getPrimaryButton, UIFontWeight::getPrimaryButton)

    /**
     * Takes getter references so one method serves every text role; without a UI config from
     * MainVM a default UIConfig supplies the font and weight names.
     */
    private fun getFont(
        fontName: UIFont.() -> String,
        fontWeightName: UIFontWeight.() -> String,
    ): Typeface = (mainVM.uiConfigData ?: UIConfig()).let {
        HyperSnapUIConfigUtil.getFont(requireContext(), it.font.fontName(), it.fontWeight.fontWeightName())
    }

    /**
     * Buttons hold no value (Nothing), so their value setter never fires and they are never
     * validated.
     */
    inner class Button(
        override val parent: LinearLayout,
        override val component: Component,
    ) :
        CompView<MaterialButton, Nothing>(parent, component) {
        /**
         * Only "primary" and "secondary" are supported; other subtypes throw NotImplementedError
         * during inflate.
         */
        override fun inflate(): MaterialButton {
            logD("inflate() called")
            return layoutInflater.inflate(
                when (component.subType) {
                    "primary" -> R.layout.hk_view_button_primary
                    "secondary" ->
                        R.layout.hk_view_button_secondary
                    else -> TODO("subType ${component.subType} is not supported")
                },
                null,
                false,
            ) as MaterialButton
        }

        override fun update() {
            view.apply {
                logD("update() called")
                text = component.text
                setOnClickListener {
                    // Throws if a button component has no onClick handler.
                    processHandler(component.onClick!!)
                }
                when (component.subType) {
                    "primary" -> {
                        HyperSnapUIConfigUtil.setPrimaryButtonBackgroundColor(this)
                        HyperSnapUIConfigUtil.setPrimaryButtonBorderColor(this)
                        HyperSnapUIConfigUtil.setPrimaryButtonTextColor(this)
                        HyperSnapUIConfigUtil.setPrimaryButtonFont(this, requireContext())
                        HyperSnapUIConfigUtil.setPrimaryButtonTextSize(this)
                        HyperSnapUIConfigUtil.setPrimaryButtonBorderRadius(this)
                    }
                    "secondary" -> {
                        HyperSnapUIConfigUtil.setSecondaryButtonBackgroundColor(this)
                        HyperSnapUIConfigUtil.setSecondaryButtonBorderColor(this)
                        HyperSnapUIConfigUtil.setSecondaryButtonTextColor(this)
                        HyperSnapUIConfigUtil.setSecondaryButtonFont(this, requireContext())
                        HyperSnapUIConfigUtil.setSecondaryButtonTextSize(this)
                        HyperSnapUIConfigUtil.setSecondaryButtonBorderRadius(this)
                    }
                    else -> TODO("subType ${component.subType} is not supported")
                }
            }
        }
    }

    inner class Date(
        override val parent: LinearLayout,
        override val component: Component,
    ) : CompView<TextInputLayout, String>(parent, component) {
        override fun inflate(): TextInputLayout {
            logD("Date inflate() called")
            return layoutInflater.inflate(R.layout.hk_view_til_date, null, false) as TextInputLayout
        }

        override fun update() {
            view.apply {
                logD("Date update() called")
                setTitleHintAndHelperText(component)
                findViewById<TextInputEditText>(R.id.etDate).apply {
                    // TYPE_NULL makes the field non-editable, so the date can only be set through
                    // the picker opened on click.
                    inputType = InputType.TYPE_NULL
                    // Variables in the configured value are resolved first; a blank result becomes
                    // null so the field starts empty.
                    val initialValue = component.value?.injectFromVariables().nullIfBlank()
                    setText(initialValue)
                    value = initialValue
                    // The picker opens on today's date each time, not on the date already in the
                    // field.
                    setOnClickListener {
                        val calendar = Calendar.getInstance()
                        val year = calendar[Calendar.YEAR]
                        val month = calendar[Calendar.MONTH]
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        val dialog =
                            MaterialStyledDatePickerDialog(
                                requireActivity(),
                                { _, yr, mon, dayOfMonth ->
                                    calendar[yr, mon] = dayOfMonth
                                    // The month from the picker is zero-based and goes straight
                                    // into Calendar. With the default "dd:MM:yyyy", picking 5
                                    // March 2024 yields "05:03:2024", which is both shown and
                                    // stored as value.
                                    val format =
                                        SimpleDateFormat(
                                            /* pattern = */ component.format ?: DATE_FORMAT,
                                            /* locale = */ Locale.getDefault(),
                                        )
                                    setText(format.format(calendar.time))
                                    value = format.format(calendar.time)
                                },
                                year,
                                month,
                                day,
                            )
                        // Each bound is a month offset from now and is optional; for example
                        // minMonths = -1200 and maxMonths = -216 limit choices to between 100 and
                        // 18 years ago.
                        component.dateRange?.let { dateRange ->
                            val (minMonths, maxMonths) = dateRange
                            dialog.datePicker.apply {
                                minMonths?.let { minDate = it.monthAdjustedDate }
                                maxMonths?.let { maxDate = it.monthAdjustedDate }
                            }
                        }
                        dialog.show()
                    }
                    // A stored error from the last validation is only shown once the field loses
                    // focus.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) errorMessage?.let {
                            updateError()
                        }
                    }
                }.let { updateStyling(it) }
            }
        }

        // Current time shifted by the given number of months
        private val Int.monthAdjustedDate: Long
            get() {
                val currCal = Calendar.getInstance()
                // Calendar is lenient by default, so overflowing months roll the year: in January
                // an offset of -1 gives month -1, which becomes December of the previous year.
                currCal[Calendar.MONTH] =
                    currCal[Calendar.MONTH] + this
                return currCal.time.time
            }

        /**
         * Called by validate only after a passing check, where errorMessage is null, which clears
         * the shown error.
         */
        override fun updateError() {
            logD("updateError() called with: errorMessage: [$errorMessage]")
            view.error = errorMessage
        }
    }

    companion object {
        const val ARG_MODULE_ID = "moduleId"
        const val ARG_TYPE = "type"
        const val ARG_SUBTYPE = "subtype"
        const val ARG_KEY_TEXT_CONFIGS = "textConfigs"
        const val ARG_SECTIONS = "sections"
        const val KEY_VALUE = "value"
        const val KEY_IS_VALID = "isValid"
        /**
         * Used when a date component gives no format of its own.
         */
        const val DATE_FORMAT = "dd:MM:yyyy"
    }

    /**
     * Stores the selected item key as value, while the field shows the matching label.
     */
    inner class Dropdown(
        override val parent: LinearLayout,
        override val component: Component,
    ) : CompView<TextInputLayout, String>(parent, component) {
        override fun inflate(): TextInputLayout {
            logD("Dropdown inflate() called")
            return layoutInflater.inflate(R.layout.hk_view_til_dropdown, null, false) as TextInputLayout
        }

        override fun update() {
            view.apply {
                logD("Dropdown update() called")
                setTitleHintAndHelperText(component)
                findViewById<AutoCompleteTextView>(R.id.actvDropdown).apply {
                    // Throws if the component lacks items or labels.
                    val items = component.items!!
                    val labels = component.labels!!
                    // Only labels whose key is listed in items are offered, in the labels map's
                    // own order; for labels {a: A, b: B, c: C} and items [c, a], the list shows A
                    // then C.
                    val filteredLabels = labels.filterKeys { key -> key in items }
                    val labelArr = filteredLabels.values.toTypedArray()
                    setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_list_item_1,
                            labelArr,
                        ),
                    )
                    // pos indexes the adapter, which shows filteredLabels in their own order, so
                    // the key at the same position is the chosen label's item key.
                    setOnItemClickListener { _, _, pos, _ ->
                        value = filteredLabels.keys.elementAt(pos)
                    }
                    val initialValue = component.value?.injectFromVariables().nullIfBlank()
                    // The false argument stops the initial text from filtering the dropdown list.
                    initialValue?.let { setText(filteredLabels[it], false) }
                    value = initialValue
                    setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) errorMessage?.let {
                            updateError()
                        }
                    }
                }.let { updateStyling(it) }
            }
        }

        override fun updateError() {
            logD("updateError() called with: errorMessage: [$errorMessage]")
            view.error = errorMessage
        }
    }

    /**
     * Free-text input whose value is the current text, updated on every edit.
     */
    inner class Text(
        override val parent: LinearLayout,
        override val component: Component,
    ) :
        CompView<TextInputLayout, String>(parent, component) {
        /**
         * Kept so a later update() can detach the watcher it added before and not stack a second
         * one on each reload.
         */
        var textWatcher: TextWatcher? = null

        override fun inflate(): TextInputLayout {
            logD("Text inflater() called")
            return layoutInflater.inflate(
                R.layout.hk_view_text_input_layout,
                null,
                false,
            ) as TextInputLayout
        }

        override fun update() {
            view.apply {
                logD("Text update() called")
                // Only turns masking on; an update with secure false does not undo an earlier
                // masking.
                makeSecure(component.secure.asBoolean(false), R.id.textInputEditText)
                setTitleHintAndHelperText(component)
                isErrorEnabled = !errorMessage.isNullOrBlank()
                val et = findViewById<TextInputEditText>(R.id.textInputEditText)
                // The keyboard type is chosen first, but the multiLine branch below replaces the
                // input type, so a multi-line field always uses a plain text keyboard.
                et.inputType = when (component.keyboard) {
                    "number" -> InputType.TYPE_CLASS_NUMBER
                    "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    "phone" -> InputType.TYPE_CLASS_PHONE
                    else -> InputType.TYPE_CLASS_TEXT
                }
                if (component.subType == "multiLine")
                    et.apply {
                        this.gravity = Gravity.TOP
                        inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        imeOptions = EditorInfo.IME_ACTION_NONE
                        setRawInputType(InputType.TYPE_CLASS_TEXT)
                        setHorizontallyScrolling(false)
                        setSingleLine(false)
                        setLines(component.lines)
                    }
                else
                    et.apply {
                        setLines(1)
                        setSingleLine(true)
                    }
                // On the first render no watcher is attached yet, so setText does not reach value
                // and value is assigned directly.
                val initialValue = component.value?.injectFromVariables().nullIfBlank()
                et.setText(initialValue)
                value = initialValue
                textWatcher?.let { et.removeTextChangedListener(it) }
                textWatcher =
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            this@Text.value = s?.toString()
                        }
                    }.apply { et.addTextChangedListener(this) }
                // Shows the error from the last validation only when focus leaves the field.
                et.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        et.logD("update: focus changed, ${component.id}: $hasFocus")
                        if (!hasFocus && errorMessage != null) {
                            updateError()
                        }
                    }
                updateStyling(et)
            }
        }

        override fun updateError() {
            logD("updateError() called with: errorMessage: [$errorMessage]")
            view.error = errorMessage
        }
    }

    /**
     * "yes" and "no" map directly, null or blank gives the default, and any other string has its
     * variables injected, with quotes for empty values, and is passed to eval as an expression.
     */
    internal fun String?.asBoolean(default: Boolean): Boolean =
        this?.let {
            when {
                this == "yes" -> true
                this == "no" -> false
                isNullOrBlank() -> default
                else -> eval(it.injectFromVariables(true))
            }
        } ?: default

    /**
     * For example "Name" with required true becomes "Name *".
     */
    internal fun String.appendRequired(required: Boolean) =
        this + if (required) " *" else ""

    internal fun TextInputLayout.makeSecure(
        secure: Boolean,
        etId: Int,
    ) {
        if (secure) {
            findViewById<TextInputEditText>(etId).transformationMethod = PasswordTransformationMethod.getInstance()
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
    }

    /**
     * The hint gets the required marker only when the component is both required and enabled, each
     * defaulting to true.
     */
    internal fun TextInputLayout.setTitleHintAndHelperText(component: Component) {
        component.title?.let {
            hint = it.appendRequired(component.required.asBoolean(true) && component.enabled.asBoolean(true))
        }
        if (!component.hint.isNullOrBlank()) {
            placeholderText = component.hint
            // Keeps the title floating above the box so the placeholder is visible even before
            // focus.
            isExpandedHintEnabled = false
        }
        component.helperText?.let {
            helperText = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Read-only text whose style comes from the subtype; it holds no value.
     */
    inner class Label(
        override val parent: LinearLayout,
        override val component: Component,
    ) :
        CompView<MaterialTextView, Nothing>(parent, component) {
        override fun inflate(): MaterialTextView {
            logD("Label inflate() called")
            return layoutInflater.inflate(
                when (component.subType) {
                    "title" -> R.layout.hk_view_textview_title
                    "subTitle" -> R.layout.hk_view_textview_subtitle
                    "textBlock" -> R.layout.hk_view_textview_textblock
                    else -> TODO("Style ${component.subType} is not supported")
                },
                null,
                false,
            ) as MaterialTextView
        }

        override fun update() {
            view.apply {
                logD("Label update() called")
                text = component.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                // Lets links in the HTML text be tapped.
                movementMethod = LinkMovementMethod.getInstance()
                // subTitle and textBlock share the description styling; only title uses the title
                // styling.
                when (component.subType) {
                    "title" -> {
                        HyperSnapUIConfigUtil.setTitleTextColor(this)
                        HyperSnapUIConfigUtil.setTitleTextSize(this)
                        HyperSnapUIConfigUtil.setTitleTextAlignment(this)
                        HyperSnapUIConfigUtil.setTitleTextFont(this, requireContext())
                    }
                    "textBlock",
                    "subTitle",
                    -> {
                        HyperSnapUIConfigUtil.setDescTextColor(this)
                        HyperSnapUIConfigUtil.setDescTextSize(this)
                        HyperSnapUIConfigUtil.setDescTextAlignment(this)
                        HyperSnapUIConfigUtil.setDescTextFont(this, requireContext())
                    }
                    else -> TODO("Style ${component.subType} is not supported")
                }
            }
        }
    }

    /**
     * Variable substitution is done by MainVM; this only adapts it to a String receiver.
     */
    internal fun String.injectFromVariables(addQuotesIfEmpty: Boolean = false): String =
        mainVM.injectFromVariables(this, addQuotesIfEmpty)

    /**
     * Base for every form component: render inflates and adds the view, and the value setter
     * drives storing, validation and change handlers. Subclasses supply inflate, update and
     * optionally updateError.
     */
    abstract inner class CompView<ViewType : View, ValueType>(
        open val parent: LinearLayout,
        open val component: Component,
    ) {
        lateinit var view: ViewType
        var errorMessage: String? = null
        var children: List<CompView<*, *>>? = null
        var value: ValueType? = null
            set(value) {
                // onChange runs before the field is stored, so code reached from it still reads
                // the previous value; a null assignment stores nothing to form data and runs no
                // handler.
                value?.let { onChange(it) }
                field = value
            }
        var isValid: Boolean = false
            set(value) {
                // Writes the flag to form data before storing it locally.
                updateIsValid(value = value)
                field = value
            }

        // Must run before updateView can do anything, because it is what initialises view.
        fun render() {
            logD("render() called for ${component.id}(${component.type})")
            view = inflate()
            updateView()
            // Adding the view also sets its id tag, which createComponents relies on to skip
            // duplicates.
            addToParent(parent, view, Margin(top = 24.dp))
        }

        // Re-applies enabled, visibility and subclass setup; processHandler uses it to refresh
        // components after data changes.
        private fun updateView() {
            if (::view.isInitialized) {
                view.run {
                    logD("updateView() called for ${component.id}(${component.type})")
                    // Both flags go through asBoolean, so they can be expressions that are
                    // evaluated again on each refresh.
                    isEnabled = component.enabled.asBoolean(default = true)
                    visibility = if (component.visible.asBoolean(default = true)) View.VISIBLE else View.GONE
                    update()
                }
            } else {
                logW("view is not initialised")
            }
        }

        // Returns a detached view; render attaches it.
        abstract fun inflate(): ViewType

        private fun addToParent(
            parent: LinearLayout,
            view: View,
            margin: Margin? = null,
        ) {
            logD("addToParent() called with: margin = [$margin]  for ${component.id}(${component.type})")
            // The tag is the component id, used both for duplicate detection and to identify the
            // view.
            view.tag = component.id
            parent.addView(view)
            view.addMargin(margin)
        }

        abstract fun update()

        // When validation rules exist they replace the required check; otherwise a required field
        // only has to be non-blank.
        private fun validate(input: String): Boolean {
            input.logD("validate() called for $input for ${component.id}(${component.type})")
            val required = component.required.asBoolean(default = true)
            var valid =
                if (component.validation != null) {
                    // all stops at the first failing rule, so errorMessage ends with that rule's
                    // message, or null if it has none. A regex must match the whole input, so
                    // "[0-9]{6}" fails for "12345". An empty rule list counts as valid.
                    component.validation!!.all { (type, data, errorMsg) ->
                        val result =
                            when (type) {
                                "regex" -> Pattern.compile(data).matcher(input).matches()
                                "rule" -> {
                                    eval(data.injectFromVariables(true))
                                }
                                else -> TODO("invalid validation type: $type")
                            }
                        input.logD("validate: showError valid: $result,  errorMsg: $errorMsg")
                        // Reset on every rule, so a passing rule clears a message left by an
                        // earlier call.
                        errorMessage = if (errorMsg != null && !result) errorMsg.injectFromVariables() else null
                        result
                    }
                } else if (required) {
                    input.isNotBlank().also { errorMessage = if (!it) "This field cannot be blank" else null }
                } else {
                    true
                }

            // Records "<componentId>.isValid" without triggering another validation.
            updateIsValid(valid)

            // A failed check leaves the error for the focus-loss listeners to show; a pass clears
            // it at once.
            if (valid) {
                updateError()
            }

            // Runs after both value and validity are stored, so the handler sees current data.
            component.onValidated?.let { processHandler(it) }

            return valid
        }

        // Only input components override this to show errorMessage on their view.
        open fun updateError() {}

        private fun updateIsValid(value: Boolean) {
            updateData(value, KEY_IS_VALID, false)
        }

        // Keys are "<componentId>.<key>"; for example id "pan" with value "ABCDE" stores
        // "pan.value" = "ABCDE" under this module.
        private fun updateData(
            value: Any?,
            key: String = KEY_VALUE,
            shouldValidate: Boolean = true,
        ) {
            logD("updateData() called for: componentId = [${component.id}], value = [$value], key = [$key]")
            // Booleans become "yes" or "no", the same words asBoolean reads back; other values use
            // toString.
            val data = if (value is Boolean) if (value) "yes" else "no" else value.toString()
            mainVM.updateFormData(
                moduleId,
                mapOf("${component.id}.$key" to data),
            )

            // The value string, not the original typed value, is what gets validated.
            if (shouldValidate) {
                validate(data)
            }
        }

        // Stores and validates first, then runs the component's onChange handler.
        private fun onChange(value: ValueType) {
            updateData(value)
            component.onChange?.let { processHandler(it) }
        }

        internal fun processHandler(handler: Handler) {
            logD("processHandler() called with: handler = [$handler] for ${component.id}(${component.type})")
            // check if the nextStep has value then set the next with this value to navigate to any screen directly
            if (handler.nextStep != null) {
                // Overwrites the module's next step in the shared workflow config, so it stays
                // changed for later flowForward calls.
                mainVM.hyperKycConfig.workflowConfig.modules?.firstOrNull { it.id == moduleId }?.also {
                    it.next = handler.nextStep
                }
                mainVM.flowForward()
            }
            // Only components already in compViews are refreshed; one not yet rendered only logs a
            // warning in updateView.
            handler.reloadComponents
                ?.takeIf {
                    it.isNotEmpty()
                }?.also { compIds ->
                    compViews.filter { it.component.id in compIds }.forEach { it.updateView() }
                }
        }

        // Styles the box outline from the primary button color, and the text and hint from the
        // theme's colorOnSurface.
        protected fun TextInputLayout.updateStyling(et: EditText? = null) {
            val primaryColor = primaryBtnBgColor
            // Dropdowns show their arrow only while enabled.
            if (et is AutoCompleteTextView) {
                endIconMode =
                    if (component.enabled.asBoolean(true)) {
                        TextInputLayout.END_ICON_DROPDOWN_MENU
                    } else {
                        TextInputLayout.END_ICON_NONE
                    }
            }
            et?.setTypeface(primaryButtonFont)
            val defaultColor = MaterialColors.getColor(this, R.attr.colorOnSurface)

            et?.setTextColor(defaultColor.asColorStateList())

            setDefaultHintTextColor(defaultColor.asColorStateList())
            // Enabled and unfocused uses the primary color at alpha 25 of 255, disabled and
            // focused is fully transparent, and focused uses the full primary color.
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused),
                )
            val colors =
                intArrayOf(
                    ColorUtils.setAlphaComponent(primaryColor, 25),
                    ColorUtils.setAlphaComponent(defaultColor, 0),
                    primaryColor,
                )
            val colorStateList = ColorStateList(states, colors)
            setBoxStrokeColorStateList(colorStateList)
        }
    }
}

// Prints a log line tagged with the calling class; skipped in release builds
private inline fun Any.printLog(
    priority: Int,
    message: String?,
) {
    // Logging is skipped entirely in release builds.
    if (!isRelease()) {
        // Because printLog and its wrappers are inline, the first stack frame is the code calling
        // logD, so the tag names that class rather than the receiver; the receiver's class is only
        // a fallback.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: javaClass.canonicalName
        // Removes whatever ANON_CLASS_PATTERN matches from the tag.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // Below API 26 Android limits log tags to 23 characters.
        if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
            tag = tag.substring(0, 23)
        }
        // A null message is printed as "null "; a space is always appended.
        Log.println(priority, tag, (message ?: "null ") + ' ')
    }
}

/**
 * The receiver only matters for the fallback tag; the message is logged at DEBUG priority.
 */
private inline fun Any.logD(message: String?) = printLog(Log.DEBUG, message)

private inline fun Any.logI(message: String?) = printLog(Log.INFO, message)

private inline fun Any.logW(message: String?) = printLog(Log.WARN, message)

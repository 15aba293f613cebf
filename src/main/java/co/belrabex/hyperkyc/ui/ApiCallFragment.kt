/*
 * Fragment that inflates the loading layout, fills it once its view exists and drops the binding
 * when the view goes away. The message comes from its arguments under LoadingFragment's key, and
 * branding visibility comes from the activity-scoped MainVM.
 */
package co.belrabex.hyperkyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.belrabex.hyperkyc.databinding.HkFragmentLoadingBinding
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.startAnimation

/** Shown while a workflow API module's call runs: a spinner and the "loading_message" argument */
internal class ApiCallFragment : Fragment() {

    private var _binding: HkFragmentLoadingBinding? = null
    /**
     * The backing field is non-null only between onCreateView and onDestroyView; outside that
     * window, binding throws NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the activity, so it reads the remote config loaded there.
     */
    private val mainVM by activityViewModels<MainVM>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HkFragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            startAnimation(progressSpinnerImageView)
            // Missing arguments or a missing key leave the text null, which shows as empty.
            tvLoadingMsg.text = arguments?.getString(LoadingFragment.ARG_LOADING_MSG)
            includeBranding.llBrandingRoot.isVisible = mainVM.shouldShowBranding()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

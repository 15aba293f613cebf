/*
 * Shows a loading screen: it inflates its view binding, starts the spinner animation, shows a
 * message from the fragment arguments under ARG_LOADING_MSG, and shows the branding block only
 * when MainVM says to.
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

internal class LoadingFragment : Fragment() {

    private var _binding: HkFragmentLoadingBinding? = null

    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so it is the same MainVM instance that the activity gets.
     */
    private val mainVM by activityViewModels<MainVM>()

    companion object {
        const val ARG_LOADING_MSG = "loading_message"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HkFragmentLoadingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() = binding.run {
        startAnimation(progressSpinnerImageView)
        // With no arguments or no such key, the text is null and the view shows nothing.
        tvLoadingMsg.text = arguments?.getString(ARG_LOADING_MSG)
        includeBranding.llBrandingRoot.isVisible = mainVM.shouldShowBranding()
    }

}

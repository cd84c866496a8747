package com.tortatia.aithesiter.activity

import android.animation.ValueAnimator
import com.tortatia.aithesiter.databinding.ActivityThesisProposalBinding

class ProposalAnimationListener(val activity: ThesisProposalActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = (animation.animatedValue as Float)
        val view = (activity.viewBinding as ActivityThesisProposalBinding).clipButton
        view.progress = fraction
        view.invalidate()
    }
}

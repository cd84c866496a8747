/*
 * Passes the animator's current float value to the clip button's progress and redraws it on every
 * frame.
 */
package com.tortatia.aithesiter.activity

import android.animation.ValueAnimator

class ProposalAnimationListener(val activity: ThesisProposalActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = (animation.animatedValue as Float)
        val view = activity.viewBinding.clipButton
        view.progress = fraction
        view.invalidate()
    }
}

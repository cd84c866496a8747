/*
 * Builds a dialog for the screen held in target, chosen by kind, or else passes target through or
 * wraps it in an iterator.
 */
package com.tortatia.aithesiter.activity

import com.tortatia.aithesiter.dialog.ThesisOptimizeDialog
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.dialog.VIPBackTipDialog
import functions.NoArgSupplier

class DialogProvider(val target: Any?, val kind: Int) : NoArgSupplier {
    /**
     * Each branch casts target to the type its kind expects, so a mismatched target throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            ThesisTopicDialog(target as AssignmentActivity, 0)
        }
        1 -> {
            ThesisTopicDialog(target as ThesisAcknowledgmentsActivity, 0)
        }
        2 -> {
            ThesisTopicDialog(target as ThesisActivity)
        }
        3 -> {
            ThesisTopicDialog(target as ThesisDefenseActivity, 0)
        }
        4 -> {
            ThesisOptimizeDialog(target as ThesisOptimizeActivity)
        }
        5 -> {
            ThesisTopicDialog(target as ThesisOutlineActivity)
        }
        6 -> {
            ThesisTopicDialog(target as ThesisProposalActivity)
        }
        7 -> {
            VIPBackTipDialog(target as VipActivity)
        }
        // Kind 8 hands back target as is; kind 9 iterates an Array, and any other unlisted kind
        // iterates a List.
        8 -> target
        9 -> (target as Array<*>).iterator()
        else -> (target as List<*>).iterator()
    }
}

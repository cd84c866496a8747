package app.thesis.result

import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity

/** Tells the rename dialog's buttons which outline screen they edit. */
class OutlineEditCallback(val activity: ThesisOutlineResultActivity)

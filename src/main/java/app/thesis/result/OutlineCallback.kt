package app.thesis.result

import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity

/** Tells the add dialog's buttons which outline screen they edit. */
class OutlineCallback(val activity: ThesisOutlineResultActivity)

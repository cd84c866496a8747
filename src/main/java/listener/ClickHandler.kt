package listener

import app.handlers.ActionHandler
import com.tortatia.aithesiter.activity.ThesisAcknowledgmentsActivity

/** A click on the acknowledgments form's level list hides its keyboards (ActionHandler kind 4). */
class ClickHandler(activity: ThesisAcknowledgmentsActivity) : ClickListener by ActionHandler(activity, 4)

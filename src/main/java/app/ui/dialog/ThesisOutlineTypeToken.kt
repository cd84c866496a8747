/*
 * Captures ThesisOutlineEntity as a Gson TypeToken for typed JSON parsing.
 */
package app.ui.dialog

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

class ThesisOutlineTypeToken : TypeToken<ThesisOutlineEntity>()

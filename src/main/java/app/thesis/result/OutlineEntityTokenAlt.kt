package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

/**
 * Second Gson type token for a [ThesisOutlineEntity].
 */
class OutlineEntityTokenAlt : TypeToken<ThesisOutlineEntity>()

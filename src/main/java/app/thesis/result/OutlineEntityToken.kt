package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

/**
 * Gson type token for a [ThesisOutlineEntity].
 */
class OutlineEntityToken : TypeToken<ThesisOutlineEntity>()

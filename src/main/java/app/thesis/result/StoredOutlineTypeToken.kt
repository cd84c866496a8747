/*
 * Carries the generic type ThesisOutlineEntity as a runtime Type so Gson can deserialize outline
 * JSON into it.
 */
package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

class StoredOutlineTypeToken : TypeToken<ThesisOutlineEntity>()

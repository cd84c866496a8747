/*
 * Carries the generic type ThesisOutlineEntity as a runtime Type for Gson deserialization.
 */
package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

class ThesisOutlineTypeToken : TypeToken<ThesisOutlineEntity>()

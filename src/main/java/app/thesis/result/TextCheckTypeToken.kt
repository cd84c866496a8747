/*
 * Carries the generic type TextCheckEntity as a runtime Type for Gson deserialization.
 */
package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.TextCheckEntity

class TextCheckTypeToken : TypeToken<TextCheckEntity>()

package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.PlagiarismEntity

/**
 * Gson type token for an array of [PlagiarismEntity] objects.
 */
class PlagiarismTypeToken : TypeToken<Array<PlagiarismEntity>>()

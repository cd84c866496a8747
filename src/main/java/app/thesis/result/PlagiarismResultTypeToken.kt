package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.PlagiarismEntity

/**
 * Gson type token for the result screen's array of [PlagiarismEntity] objects.
 */
class PlagiarismResultTypeToken : TypeToken<Array<PlagiarismEntity>>()

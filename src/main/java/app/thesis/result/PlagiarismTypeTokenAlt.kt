package app.thesis.result

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.PlagiarismEntity

/**
 * Second Gson type token for an array of [PlagiarismEntity] objects.
 */
class PlagiarismTypeTokenAlt : TypeToken<Array<PlagiarismEntity>>()

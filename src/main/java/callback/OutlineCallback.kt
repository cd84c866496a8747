package callback

import com.tortatia.aithesiter.entity.ThesisOutlineEntity

/** Told which section of an outline chapter was tapped, with its index in that chapter. */
fun interface OutlineCallback {
    operator fun invoke(item: ThesisOutlineEntity.Children, position: Int)
}

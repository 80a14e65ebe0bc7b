package app.image

import java.io.InputStream

/**
 * A picture a PhotoSource hands over: its bytes and the file name it is sent under.
 */
class ImageRequest(
    val stream: InputStream,
    val fileName: String,
)

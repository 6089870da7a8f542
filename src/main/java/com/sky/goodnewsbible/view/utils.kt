/*
 * Shared helpers for the screens. They cover loading the bundled data.json, lookups of books,
 * verses, categories and videos, and favourites kept as JSON string arrays in shared preferences.
 * They also cover navigation with encoded query arguments, intents to outside apps, audio playback
 * state and common layout composables. The data file is parsed on the first list call and then
 * cached in a file-private variable for the life of the process. Favourites are read from
 * preferences on every favs call, so a screen sees changes made elsewhere whenever it reads them
 * again.
 */
package com.sky.goodnewsbible.view

import android.content.*
import android.graphics.*
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.*
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.sky.goodnewsbible.BuildConfig
import com.sky.goodnewsbible.ui.theme.topbar
import org.json.*
import java.io.File

/**
 * Process-wide mutable values in a singleton. None of them is Compose state, so changing a field
 * does not trigger recomposition.
 */
object utils {
    /** The screen now shown, and the last of the Home and Menu tabs. */
    var screen = ""
    var tab = ""
    var fontsizefortoppar = 18
    var size25 = 25
    /**
     * Read as dp by home's verse and search icons.
     */
    var icon = 24
    /**
     * Replaced by a new player on every play call. The PlayerView below is rebuilt at the same
     * time to show it.
     */
    var exoPlayer: ExoPlayer? = null
    var playerView: PlayerView? = null

    fun setScreenBackCondition(name: String) {
        screen = name
    }

    fun setScreenBackHandler(name: String) {
        tab = name
    }
}

/** The festival popup's image name and picture. */
var image: String? = null
var bitmapForFestivalPopup: Bitmap? = null

/** Runs a screen's content with the Composer its destination was given. */
@Suppress("UNCHECKED_CAST")
fun show(composer: Composer, i: Int, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, i)

// The data file in assets: books, quotes, wallpapers, videos and festivals.
private var data: JSONObject? = null

fun Context.list(key: String): List<JSONObject> {
    // Parses the asset on the first call and caches the result, so edits to the asset are not seen
    // until the process restarts. getJSONArray throws when the key is missing.
    val d = data ?: JSONObject(assets.open("data.json").reader().use { it.readText() }).also { data = it }
    return d.getJSONArray(key).objs()
}

/**
 * Copies the array's entries by index into a new list.
 */
fun JSONArray.objs() = List(length()) { getJSONObject(it) }
fun JSONArray.strs() = List(length()) { getString(it) }
/**
 * Returns the first entry of that kind whose id equals id. It returns null when none matches,
 * which includes a null id unless an entry's id matches it.
 */
fun Context.category(kind: String, id: String?) = list(kind).find { it.getString("id") == id }
/**
 * An empty list when the category is missing.
 */
fun Context.images(kind: String, id: String?) = category(kind, id)?.getJSONArray("images")?.strs().orEmpty()
/**
 * book is a 0-based index, and the count is the length of that book's chapters array.
 */
fun Context.chapters(book: Int) = list("books")[book].getJSONArray("chapters").length()
/**
 * Decodes an asset into a Bitmap and closes the stream afterwards.
 */
fun Context.bitmap(name: String): Bitmap = assets.open(name).use { BitmapFactory.decodeStream(it) }

/** A verse: its book index from 0, chapter and number from 1. */
class Verse(val book: Int, val chap: Int, val num: Int, val text: String, val name: String) {
    /**
     * The key uses the 0-based book index, so book 0, chapter 3, verse 16 gives 0:3:16. Favourite
     * verses store this key.
     */
    val ref = "$name $chap:$num"
    val key = "$book:$chap:$num"
}

/**
 * Walks every book's chapters, each an array of verse strings, into Verse objects in reading
 * order, numbering chapters and verses from 1. The walk is rebuilt on every call, so a screen that
 * calls this during composition repeats it each time.
 */
fun Context.verses() = list("books").flatMapIndexed { b, book ->
    val cs = book.getJSONArray("chapters")
    List(cs.length()) { c -> cs.getJSONArray(c).strs().mapIndexed { v, t -> Verse(b, c + 1, v + 1, t, book.getString("name")) } }.flatten()
}

/** A video by id, with its index and category name. */
fun Context.video(id: String?) = list("videos").firstNotNullOfOrNull { c ->
    val vs = c.getJSONArray("videos").objs()
    // Returns the video, its index within its category and the category's name, taken from the
    // first category that holds the id. Returns null when no category does.
    vs.indexOfFirst { it.getString("id") == id }.takeIf { it >= 0 }?.let { Triple(vs[it], it, c.getString("name")) }
}

// Favourites: one list a kind (verses, quotes, wallpapers, videos).
fun Context.favs(kind: String) = JSONArray(getSharedPreferences("favourites", 0).getString(kind, "[]")).strs()

/**
 * Removes the first copy of item, then appends it again when on is true. Turning an existing item
 * on moves it to the end, and turning it off removes it. apply writes in the background.
 */
fun Context.setFav(kind: String, item: String, on: Boolean) = getSharedPreferences("favourites", 0).edit()
    .putString(kind, JSONArray(favs(kind) - item + listOfNotNull(item.takeIf { on })).toString()).apply()

/**
 * Builds route?key=value&key=value, with each value turned to text and URI-encoded, and a null
 * sent as the text null. For example, go("X", "a" to 1) navigates to X?a=1, and with no arguments
 * the route ends in a bare question mark.
 */
fun NavController.go(route: String, vararg args: Pair<String, Any?>) =
    navigate(args.joinToString("&", "$route?") { "${it.first}=${Uri.encode(it.second.toString())}" })

/**
 * Passes the 0-based book index and the verse number. Home turns the number into the highlighted
 * verse.
 */
fun NavController.home(v: Verse) =
    go("HomeScreen", "counter" to v.book, "chap" to v.chap, "bookname" to v.name, "versecount" to v.num)

// Outside apps
const val store = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

/**
 * Sends plain text with ACTION_SEND, started from this context.
 */
fun Context.share(text: String) =
    startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))

fun Context.rate() = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(store)))

/**
 * Writes a PNG into the app's external Pictures folder and returns the File. PNG is lossless, so
 * the quality value 100 is ignored.
 */
fun Context.savePng(bitmap: Bitmap, name: String) = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name.png")
    .also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

/**
 * Builds a new player for an asset file and starts playback as soon as it is ready. The PlayerView
 * made here shares it through utils.
 */
fun Context.play(file: String) {
    utils.exoPlayer = ExoPlayer.Builder(this).build().apply {
        setMediaItem(MediaItem.fromUri("asset:///$file"))
        playWhenReady = true
    }
    utils.playerView = PlayerView(this).apply { player = utils.exoPlayer }
}

// Composables the screens share
@Composable
fun Screen(title: String, titleModifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}, body: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // titleModifier lets home make the title tappable.
        TopAppBar({ Text(title, titleModifier) }, actions = actions, backgroundColor = topbar, contentColor = Color.White)
        body()
    }

/**
 * Rows of tappable text. onClick gets the row position, which callers map back into their own
 * lists.
 */
@Composable
fun Items(items: List<String>, modifier: Modifier = Modifier, onClick: (Int) -> Unit) = LazyColumn(modifier) {
    itemsIndexed(items) { i, s ->
        Text(s, Modifier.fillMaxWidth().clickable { onClick(i) }.padding(16.dp), fontSize = 18.sp)
        Divider()
    }
}

@Composable
fun Categories(context: Context, title: String, kind: String, onClick: (id: String, name: String) -> Unit) {
    // Pairs each id with its name, so a tapped position gives back both.
    val l = context.list(kind).map { it.getString("id") to it.getString("name") }
    Screen(title) { Items(l.map { it.second }) { onClick(l[it].first, l[it].second) } }
}

/**
 * Decodes the bitmap once for each name and remembers it. A new name decodes again, and the image
 * is cropped to fill its bounds.
 */
@Composable
fun AssetImage(name: String, modifier: Modifier) {
    val context = LocalContext.current
    Image(remember(name) { context.bitmap(name).asImageBitmap() }, name, modifier, contentScale = ContentScale.Crop)
}

@Composable
fun Grid(files: List<String>, ratio: Float, onClick: (Int) -> Unit) = LazyVerticalGrid(GridCells.Fixed(2), contentPadding = PaddingValues(4.dp)) {
    itemsIndexed(files) { i, f -> AssetImage(f, Modifier.padding(4.dp).aspectRatio(ratio).clickable { onClick(i) }) }
}

/** Content on a background image, or on the bar colour when there is none. */
@Composable
fun OnImage(name: String?, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = Box(modifier.background(topbar)) {
    // The image fills the box behind the content. With no name, only the bar colour shows.
    if (!name.isNullOrEmpty()) AssetImage(name, Modifier.matchParentSize())
    Column(Modifier.padding(16.dp), content = content)
}

@Composable
fun FavButton(context: Context, kind: String, item: String) {
    // The starting state is read once from favourites. Each tap flips it and writes the new value
    // through setFav.
    var on by remember { mutableStateOf(item in context.favs(kind)) }
    Button({ on = !on; context.setFav(kind, item, on) }) { Text(if (on) "Unfavourite" else "Favourite") }
}

/** A favourites list from the given position, each item with Delete, which asks first. */
@Composable
fun Favourites(context: Context, title: String, kind: String, start: String, columns: Int = 1, item: @Composable (String) -> Unit) {
    // A snapshot of favourites, reloaded only after a delete on this screen.
    var items by remember { mutableStateOf(context.favs(kind)) }
    var delete by remember { mutableStateOf<String?>(null) }
    Screen(title) {
        if (items.isEmpty()) Text("No favourites yet", Modifier.padding(16.dp))
        // start sets the first visible item, and an unparsable value means the top.
        LazyVerticalGrid(GridCells.Fixed(columns), state = rememberLazyGridState(start.toIntOrNull() ?: 0)) {
            items(items) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { item(it) }
                    IconButton({ delete = it }) { Icon(Icons.Default.Delete, "Delete") }
                }
            }
        }
    }
    // Delete asks first. Confirming removes the item from preferences and reloads the list, and
    // Cancel only closes the dialog.
    delete?.let { d ->
        AlertDialog({ delete = null }, {
            Button({ context.setFav(kind, d, false); items = context.favs(kind); delete = null }) { DeleteButtonText() }
        }, dismissButton = { OutlinedButton({ delete = null }) { CancelOutlinedButtonText() } }, text = { Text("Delete this favourite?") })
    }
}

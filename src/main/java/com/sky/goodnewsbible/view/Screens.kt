/*
 * Builds most of the app's screens as composables over the shared helpers: the reader, daily
 * verse, search, library, menu, about, feedback, legal pages and calendar. Each screen reads data
 * through context helpers that parse the bundled data file once and then reuse it. Screens move
 * between each other with NavController routes, whose query arguments go through go. Menu, about,
 * feedback and the favourites screens take a Composer and run their content through show instead
 * of being marked composable.
 */
package com.sky.goodnewsbible.view

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.*
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.sky.goodnewsbible.*
import com.sky.goodnewsbible.R
import com.sky.goodnewsbible.ui.theme.topbar
import java.time.LocalDate

/**
 * Start screen. Continue opens HomeScreen and pops the back stack up to and including
 * SplashScreen, so Back from home does not return to the splash.
 */
@Composable
fun onboarding(navController: NavController, mainActivity: MainActivity) = Column(
    Modifier.fillMaxSize().background(topbar).padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally
) {
    Text(stringResource(R.string.app_name), color = Color.White, fontSize = 28.sp)
    Text("Read, hear and share the good news every day.", Modifier.padding(24.dp), Color.White, textAlign = TextAlign.Center)
    Button({ navController.navigate("HomeScreen") { popUpTo("SplashScreen") { inclusive = true } } }) { Text("Continue") }
}

/**
 * Bible reader. The string route arguments seed book (a 0-based index), chapter and the marked
 * verse. Unparsable values fall back to 0, 1 and 0, and a mark of 0 highlights nothing because
 * verse numbers start at 1.
 */
@Composable
fun home(mainActivity: MainActivity, navController: NavController, counter: String, chap: String, bookName: String, verseCount: String) {
    val books = remember { mainActivity.list("books") }
    var book by rememberSaveable { mutableIntStateOf(counter.toIntOrNull() ?: 0) }
    var chapter by rememberSaveable { mutableIntStateOf(chap.toIntOrNull() ?: 1) }
    var mark by rememberSaveable { mutableIntStateOf(verseCount.toIntOrNull() ?: 0) }
    // Font size in sp. The minus and plus buttons move it 2 at a time and clamp it between 12 and
    // 40, so 38 plus gives 40 and 40 plus stays 40.
    var size by rememberSaveable { mutableIntStateOf(18) }
    var fontSheet by remember { mutableStateOf(false) }
    var choosing by remember { mutableStateOf(false) }
    // Null while the picker shows book names. Tapping a book sets it, which switches the picker to
    // that book's chapters.
    var pickedBook by remember { mutableStateOf<Int?>(null) }
    var pickedChapter by remember { mutableIntStateOf(1) }
    var selected by remember { mutableStateOf<Verse?>(null) }
    var listen by remember { mutableStateOf(false) }
    var audio by remember { mutableStateOf(false) }
    // A one-slot array lets the TextToSpeech made in a click handler be reached by its own init
    // callback and by the dispose effect. Replacing the slot does not recompose.
    val tts = remember { arrayOfNulls<TextToSpeech>(1) }
    // Shuts down the last engine when home leaves composition.
    DisposableEffect(Unit) { onDispose { tts[0]?.shutdown() } }
    // Recomputed on every recomposition by filtering the full verse list to the current book and
    // chapter.
    val verses = mainActivity.verses().filter { it.book == book && it.chap == chapter }
    // Also clears the mark, so a highlight that came from the route does not carry into another
    // chapter.
    fun turnTo(b: Int, c: Int) {
        book = b; chapter = c; mark = 0
    }
    // Tapping the title opens the picker at the book list. For example, book 0 and chapter 3 show
    // the first book's name followed by 3.
    Screen("${books[book].getString("name")} $chapter", Modifier.clickable { choosing = true; pickedBook = null }, {
        // The check appears only while picking. It turns to the picked book at pickedChapter, or
        // just closes the picker if no book was picked.
        if (choosing) IconButton({ pickedBook?.let { turnTo(it, pickedChapter) }; choosing = false }, Modifier.testTag("check"), content = homeCheckIcon)
        IconButton({ navController.navigate("DailyVersScreen") }, Modifier.testTag("daily"), content = homeVerseIcon)
        IconButton({ navController.navigate("SearchScreen") }, Modifier.testTag("search"), content = homeSearchIcon)
        IconButton({ navController.navigate("MenuScreen") }) { Icon(Icons.Default.Menu, "Menu") }
    }) {
        if (fontSheet) Row(Modifier.fillMaxWidth().background(topbar), Arrangement.Center, Alignment.CenterVertically) {
            TextButton({ size = maxOf(12, size - 2) }) { fontSizeMinus() }
            Text("$size", color = Color.White)
            TextButton({ size = minOf(40, size + 2) }) { fontSizePlus() }
        }
        val p = pickedBook
        // The picker shows book names first, then the chosen book's chapters, with a tick beside
        // pickedChapter. Tapping chapter row 2 sets pickedChapter to 3 (the position plus one).
        if (choosing) Items(
            if (p == null) books.map { it.getString("name") } else List(mainActivity.chapters(p)) { "Chapter ${it + 1}" + if (it + 1 == pickedChapter) " ✓" else "" },
            Modifier.weight(1f)
        ) { if (p == null) pickedBook = it else pickedChapter = it + 1 }
        else LazyColumn(Modifier.weight(1f)) {
            items(verses) { v ->
                val marked = if (v.num == mark) Modifier.background(Color(0xFFFFF59D)).testTag("marked") else Modifier
                Text("${v.num}. ${v.text}", marked.fillMaxWidth().clickable { selected = v }.padding(12.dp), fontSize = size.sp)
            }
        }
        Row(Modifier.fillMaxWidth().background(topbar), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // Previous from chapter 1 goes to the last chapter of the book before. At book 0,
            // chapter 1, it does nothing.
            TextButton({ if (chapter > 1) turnTo(book, chapter - 1) else if (book > 0) turnTo(book - 1, mainActivity.chapters(book - 1)) }) {
                Text("Previous", color = Color.White)
            }
            IconButton({ listen = true }) { Icon(Icons.Default.PlayArrow, "Listen", tint = Color.White) }
            IconButton({ fontSheet = !fontSheet }) { Icon(Icons.Default.Settings, "Font size", tint = Color.White) }
            // Next from a book's last chapter goes to chapter 1 of the next book. On the last
            // book's last chapter it does nothing.
            TextButton({ if (chapter < mainActivity.chapters(book)) turnTo(book, chapter + 1) else if (book < books.size - 1) turnTo(book + 1, 1) }) {
                Text("Next", color = Color.White)
            }
        }
    }
    // Verse dialog. Favourite stores the verse key in verses favourites, Image opens the
    // image-category route with the verse position, and Share sends the reference and text.
    selected?.let { v ->
        AlertDialog({ selected = null }, {
            Row {
                TextButton({ mainActivity.setFav("verses", v.key, true); selected = null }) { Text("Favourite") }
                TextButton({
                    selected = null
                    navController.go("quotesImagecategory", "index" to v.num, "booknum" to v.book, "chapternum" to v.chap, "BibleViewModels" to v.ref)
                }) { Text("Image") }
                TextButton({ selected = null; mainActivity.share("${v.ref} ${v.text}") }) { Text("Share") }
            }
        }, title = { Text(v.ref) })
    }
    if (listen) AlertDialog({ listen = false }, {
        Row {
            // The audio array is indexed from 0 while chapters count from 1, so chapter 3 plays
            // entry 2. This also opens the player dialog.
            TextButton({ listen = false; mainActivity.play(books[book].getJSONArray("audio").getString(chapter - 1)); audio = true }) {
                Text("Audio Bible")
            }
            TextButton({
                listen = false
                // Reads the whole chapter as a single utterance.
                val text = verses.joinToString(" ") { it.text }
                // Shuts down any earlier engine before replacing it, so only one is kept.
                tts[0]?.shutdown()
                // speak is called from the init callback because the engine cannot speak before it
                // has initialised. QUEUE_FLUSH drops anything still queued.
                tts[0] = TextToSpeech(mainActivity) { tts[0]?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "chapter") }
            }) { Text("Text to speech") }
        }
    }, title = { Text("Listen") })
    if (audio) Dialog({ audio = false }) {
        Column(Modifier.background(Color.White)) {
            IconButton({ audio = false }, Modifier.testTag("close"), content = AudioBibleContent.closeIcon)
            Box(Modifier.size(300.dp, 120.dp)) { AudioBibleContent.player() }
        }
    }
}

/**
 * Picks the day's verse from the day of the year, wrapping over all verses. For example, day 40
 * uses index 39 modulo the verse count, so a given date shows the same verse while the data stays
 * the same.
 */
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavController) {
    val all = mainActivity.verses()
    val v = all[(LocalDate.now().dayOfYear - 1) % all.size]
    Screen("Verse of the day") {
        Text(v.ref, Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(v.text, Modifier.padding(16.dp), fontSize = 18.sp)
        Row(Modifier.padding(16.dp), Arrangement.spacedBy(16.dp)) {
            // Read chapter opens home at this verse's book and chapter, with the verse
            // highlighted.
            Button({ navController.home(v) }, content = MainActivityContent.readChapter)
            Button({ mainActivity.share("${v.ref} ${v.text}") }) { Text("Share") }
        }
    }
}

/**
 * Searches only when the button is pressed, not while typing. Clearing the field leaves the last
 * results in place.
 */
@Composable
fun searcher(mainActivity: MainActivity, navController: NavController) {
    var query by remember { mutableStateOf("") }
    var found by remember { mutableStateOf(listOf<Verse>()) }
    var message by remember { mutableStateOf("") }
    Screen("Search") {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(query, { query = it }, Modifier.weight(1f), placeholder = { Text("Words to find") }, trailingIcon = {
                IconButton({ query = "" }, content = SearchContent.clearIcon)
            })
            Button({
                // Splits on single spaces and drops blank pieces, so repeated spaces do not
                // produce empty words.
                val words = query.split(' ').filter { it.isNotBlank() }
                // A verse matches only when every word appears in its text as a case-insensitive
                // substring, in any order. For example, "love god" matches a verse that contains
                // both anywhere.
                found = if (words.isEmpty()) listOf() else mainActivity.verses().filter { v -> words.all { v.text.contains(it, true) } }
                message = if (words.isEmpty()) "Type a word to search" else if (found.isEmpty()) "No verses found" else ""
            }, Modifier.padding(start = 8.dp).testTag("find"), content = SearchContent.searchIcon)
        }
        Text(message, Modifier.padding(8.dp))
        // Positions in the displayed list match positions in found, so a tap opens home at that
        // verse.
        Items(found.map { "${it.ref} ${it.text}" }) { navController.home(found[it]) }
    }
}

/**
 * Each row shows one favourites kind with its count, read at composition, and opens that kind's
 * route. The 0 arguments start those lists at the top.
 */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavController) {
    val lists = listOf("verses" to "FavScreen?position=0", "quotes" to "favouritequotes?index=0",
        "wallpapers" to "wallapaperfavScreen?index=0", "videos" to "videofavScreen")
    Screen("My Library") {
        Items(lists.map { "Favourite ${it.first} (${mainActivity.favs(it.first).size})" }) { navController.navigate(lists[it].second) }
    }
}

/**
 * Menu rows in display order. The last two have empty routes because they are handled by position.
 */
fun menuscreen(navController: NavController, mainActivity: MainActivity, composer: Composer, i: Int) = show(composer, i) {
    val entries = listOf("My Library" to "libScreen", "Image quotes" to "QuotesScreen", "Text quotes" to "quotescategory",
        "Text editor" to "texteditor", "Wallpapers" to "WallScreen", "Videos" to "videocategory", "Calendar" to "CalendarScreen",
        "About us" to "AboutUsScreen", "Feedback" to "FeedbackScreen?screenName=MenuScreen", "Terms and Conditions" to "termsandConditionScreen",
        "Privacy Policy" to "privacyScreen", stringResource(R.string.share_the_app) to "", stringResource(R.string.rate_the_app) to "")
    Screen("Menu") {
        Items(entries.map { it.first }) {
            // Positions 11 and 12 are the share and rate rows. Adding or reordering entries means
            // updating these numbers too.
            when (it) {
                11 -> mainActivity.share(store)
                12 -> mainActivity.rate()
                else -> navController.navigate(entries[it].second)
            }
        }
    }
}

fun AboutUs(navController: NavController, mainActivity: MainActivity, composer: Composer, i: Int) = show(composer, i) {
    Screen("About us") {
        Text("Good News Bible: read the Bible, listen to it, search it, and share verses, quotes, wallpapers and videos.", Modifier.padding(16.dp))
        val m = Modifier.padding(16.dp, 4.dp).fillMaxWidth()
        // Passes AboutUsScreen as screenName, which feedback puts into the email subject.
        Button({ navController.go("FeedbackScreen", "screenName" to "AboutUsScreen") }, m, content = AboutUsContent.feedback)
        Button({ mainActivity.share(store) }, m, content = AboutUsContent.shareTheApp)
        Button({ mainActivity.rate() }, m, content = AboutUsContent.rateTheApp)
    }
}

/**
 * Send builds a mailto intent with the screen name in the subject and the message as its text. A
 * blank message only sets the error line.
 */
fun feedback(navController: NavController, mainActivity: MainActivity, screenName: String, composer: Composer, i: Int) = show(composer, i) {
    var message by remember { mutableStateOf("") }
    var error by remember { mutableStateOf("") }
    Screen("Feedback") {
        TextField(message, { message = it }, Modifier.fillMaxWidth().padding(16.dp), placeholder = { Text("Your message") })
        Button({
            if (message.isBlank()) error = "Please write a message first"
            else mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback from $screenName").putExtra(Intent.EXTRA_TEXT, message))
        }, Modifier.padding(16.dp, 0.dp)) { Text("Send") }
        Text(error, Modifier.padding(16.dp), Color.Red)
    }
}

/**
 * Shared layout for the legal pages. The string resource scrolls within the remaining height, and
 * the button pops the back stack.
 */
@Composable
private fun Page(title: String, text: Int, navController: NavController, close: @Composable RowScope.() -> Unit) = Screen(title) {
    Text(stringResource(text), Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp))
    Button({ navController.popBackStack() }, Modifier.padding(16.dp), content = close)
}

@Composable
fun TermsandCondition(navController: NavController, mainActivity: MainActivity) =
    Page("Terms and Conditions", R.string.terms, navController) { CloseButtonText() }

@Composable
fun Privacypolicy(navController: NavController, mainActivity: MainActivity) =
    Page("Privacy Policy", R.string.privacy, navController) { CloseButtonTextAlt() }

/**
 * Month grid for the current month, with Sunday as the first column. The leading blank count is
 * dayOfWeek.value % 7 because java.time numbers Monday 1 to Sunday 7. A month that starts on
 * Sunday gets 0 blanks, and one that starts on Wednesday gets 3.
 */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavController) {
    val today = LocalDate.now()
    // Festivals are keyed by their date string. If two entries share a date, the later one
    // replaces the earlier.
    val festivals = mainActivity.list("festivals").associateBy { it.getString("date") }
    Screen("Calendar") {
        Box(Modifier.fillMaxWidth().height(120.dp)) { calendarImage() }
        Text("${today.month} ${today.year}", Modifier.padding(8.dp), fontWeight = FontWeight.Bold)
        LazyVerticalGrid(GridCells.Fixed(7)) {
            items(7) { Text("SMTWTFS"[it].toString(), textAlign = TextAlign.Center, fontWeight = FontWeight.Bold) }
            items(today.withDayOfMonth(1).dayOfWeek.value % 7) {}
            items(today.lengthOfMonth()) {
                // Builds the month-day key, so 25 December looks up 12-25.
                val festival = festivals["%02d-%02d".format(today.monthValue, it + 1)]
                val mark = if (festival == null) Modifier
                else Modifier.background(Color(0xFFFFCC80)).testTag("festival").clickable { mainActivity.showFestival(festival) }
                Text("${it + 1}", mark.padding(8.dp), textAlign = TextAlign.Center)
            }
        }
    }
}

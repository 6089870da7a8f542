package com.sky.goodnewsbible.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import androidx.navigation.compose.*
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*

private fun route(name: String, vararg args: String) = args.joinToString("&", "$name?") { "$it={$it}" }

/** Every destination, with its route and optional arguments; Back, and the rate-us alert on home. */
@Composable
fun SetUpNavigation(mainActivity: MainActivity, navController: NavHostController) {
    val act = mainActivity
    val nav = navController
    var rate by remember { mutableStateOf(false) }
    NavHost(nav, "SplashScreen") {
        composable("SplashScreen") { SplashScreenDestination(nav, act).invoke(it) }
        composable(route("HomeScreen", "counter", "chap", "bookname", "versecount")) { HomeScreenDestination(act, nav)(it) }
        composable("SearchScreen") { SearchScreenDestination(act, nav)(it) }
        composable("libScreen") { LibraryScreenDestination(act, nav)(it) }
        composable("DailyVersScreen") { DailyVerseDestination(act, nav)(it) }
        composable("QuotesScreen") { QuotesScreenDestination(act, nav)(it) }
        composable(route("ImageScreen", "imagecategoryid", "imagecategoryname")) { ImageScreenDestination(act, nav)(it) }
        composable(route("quotesImage", "imagecategoryid", "imagecategoryname", "index", "indextext", "booknum", "chapternum", "BibleViewModels")) {
            QuotesImageDestination(act, nav)(it)
        }
        composable(route("Imageeditor", "index", "indextext", "booknum", "chapternum", "BibleViewModels")) {
            ImageEditorDestination(nav, act, act.viewModel)(it)
        }
        composable("texteditor") { TextEditorDestination(act, nav)(it) }
        composable(route("textquoteseditor", "imagecategoryid", "imagecategoryname", "index")) { TextQuotesEditorDestination(act, nav)(it) }
        composable(route("wallapaperfavScreen", "index")) { WallpaperFavouriteDestination(nav, act).invoke(it) }
        composable(route("videofavScreen", "videoimage", "id")) { VideoFavouriteDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("wallpapersdownloadScreen", "index", "value")) { WallpaperDownloadDestination(act, nav).invoke(it) }
        composable("termsandConditionScreen") { TermsAndConditionDestination(nav, act).invoke(it) }
        composable("privacyScreen") { PrivacyPolicyDestination(nav, act).invoke(it) }
        composable("CalendarScreen") { CalendarDestination(act, nav).invoke(it) }
        composable("quotescategory") { QuotesCategoryDestination(act, nav).invoke(it) }
        composable(route("quotestext", "imagecategoryid", "imagecategoryname", "index")) { QuotesTextDestination(act, nav).invoke(it) }
        composable(route("quotesImagecategory", "index", "booknum", "chapternum", "BibleViewModels")) {
            QuotesImageCategoryDestination(act, nav).invoke(it)
        }
        composable("AboutUsScreen") { AboutUsDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("FavScreen", "position")) { FavouriteScreenDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("FeedbackScreen", "screenName")) { FeedbackDestination(nav, act, 0)(it, currentComposer, 0) }
        composable("MenuScreen") { MenuScreenDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("favouritequotes", "index")) { QuotesFavouriteDestination(nav, act, 0)(it, currentComposer, 0) }
        composable("videocategory") { VideoCategoryDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("videoplay", "index", "video_id", "category_name1")) { VideoPlayDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("videoshow", "category_id", "category_name")) { VideoShowDestination(nav, act, 0)(it, currentComposer, 0) }
        composable("WallScreen") { WallpaperCategoryDestination(nav, act, 0)(it, currentComposer, 0) }
        composable(route("wallpapers", "imagecategoryid", "imagecategoryname")) { WallpapersDestination(act, nav, 0)(it, currentComposer, 0) }
    }
    BackHandler {
        if (utils.screen == "HomeScreen") rate = true else if (!nav.popBackStack()) act.finish()
    }
    if (rate) AlertDialog({ rate = false }, {
        Button({ rate = false; act.rate() }, content = AboutUsContent.rateTheApp)
    }, dismissButton = {
        TextButton({ act.finish() }, content = RateUsAlertContent.maybeLater)
    }, text = { Text("Enjoying the app? Please rate it.") })
}

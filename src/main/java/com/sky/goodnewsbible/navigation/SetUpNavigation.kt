/*
 * Builds the app's navigation graph and its Back behaviour. Each composable call maps a route
 * string to a small destination object, which is created in that lambda and invoked with the back
 * stack entry. The route helper builds the strings for routes that take optional query arguments.
 * A BackHandler after the graph shows a rate-us dialog on home instead of leaving, pops the back
 * stack elsewhere, and finishes the activity when popping fails. The local rate flag holds the
 * dialog's state.
 */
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
    // Kept with remember, so it survives recomposition but not recreation of the activity.
    var rate by remember { mutableStateOf(false) }
    // SplashScreen is the start destination, so it is the first route composed.
    NavHost(navController, "SplashScreen") {
        composable("SplashScreen") { SplashScreenDestination(navController, mainActivity).invoke(it) }
        // The route helper joins the keys as optional query arguments. Here it gives
        // HomeScreen?counter={counter}&chap={chap}&bookname={bookname}&versecount={versecount}.
        composable(route("HomeScreen", "counter", "chap", "bookname", "versecount")) {
            HomeScreenDestination(mainActivity, navController)(it)
        }
        composable("SearchScreen") { SearchScreenDestination(mainActivity, navController)(it) }
        composable("libScreen") { LibraryScreenDestination(mainActivity, navController)(it) }
        composable("DailyVersScreen") { DailyVerseDestination(mainActivity, navController)(it) }
        composable("QuotesScreen") { QuotesScreenDestination(mainActivity, navController)(it) }
        composable(route("ImageScreen", "imagecategoryid", "imagecategoryname")) { ImageScreenDestination(mainActivity, navController)(it) }
        // This route has seven optional keys. The destination reads them by these exact names, so
        // renaming one here means renaming it there as well.
        composable(route("quotesImage", "imagecategoryid", "imagecategoryname", "index", "indextext", "booknum", "chapternum", "BibleViewModels")) {
            QuotesImageDestination(mainActivity, navController)(it)
        }
        // The view model comes from the activity, which assigns it in onCreate before this graph
        // is composed.
        composable(route("Imageeditor", "index", "indextext", "booknum", "chapternum", "BibleViewModels")) {
            ImageEditorDestination(navController, mainActivity, mainActivity.viewModel)(it)
        }
        composable("texteditor") { TextEditorDestination(mainActivity, navController)(it) }
        composable(route("textquoteseditor", "imagecategoryid", "imagecategoryname", "index")) {
            TextQuotesEditorDestination(mainActivity, navController)(it)
        }
        composable(route("wallapaperfavScreen", "index")) { WallpaperFavouriteDestination(navController, mainActivity).invoke(it) }
        composable(route("videofavScreen", "videoimage", "id")) {
            // These destinations are called with the current composer and a 0 after the entry, and
            // they take a third constructor argument of 0. Their declarations decide what those
            // values mean.
            VideoFavouriteDestination(navController, mainActivity, 0)(it, currentComposer, 0)
        }
        composable(route("wallpapersdownloadScreen", "index", "value")) {
            WallpaperDownloadDestination(mainActivity, navController).invoke(it)
        }
        composable("termsandConditionScreen") { TermsAndConditionDestination(navController, mainActivity).invoke(it) }
        composable("privacyScreen") { PrivacyPolicyDestination(navController, mainActivity).invoke(it) }
        composable("CalendarScreen") { CalendarDestination(mainActivity, navController).invoke(it) }
        composable("quotescategory") { QuotesCategoryDestination(mainActivity, navController).invoke(it) }
        composable(route("quotestext", "imagecategoryid", "imagecategoryname", "index")) {
            QuotesTextDestination(mainActivity, navController).invoke(it)
        }
        composable(route("quotesImagecategory", "index", "booknum", "chapternum", "BibleViewModels")) {
            QuotesImageCategoryDestination(mainActivity, navController).invoke(it)
        }
        composable("AboutUsScreen") { AboutUsDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable(route("FavScreen", "position")) { FavouriteScreenDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable(route("FeedbackScreen", "screenName")) { FeedbackDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable("MenuScreen") { MenuScreenDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable(route("favouritequotes", "index")) { QuotesFavouriteDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable("videocategory") { VideoCategoryDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable(route("videoplay", "index", "video_id", "category_name1")) {
            VideoPlayDestination(navController, mainActivity, 0)(it, currentComposer, 0)
        }
        composable(route("videoshow", "category_id", "category_name")) {
            VideoShowDestination(navController, mainActivity, 0)(it, currentComposer, 0)
        }
        composable("WallScreen") { WallpaperCategoryDestination(navController, mainActivity, 0)(it, currentComposer, 0) }
        composable(route("wallpapers", "imagecategoryid", "imagecategoryname")) {
            WallpapersDestination(mainActivity, navController, 0)(it, currentComposer, 0)
        }
    }
    BackHandler {
        // Only the home screen name opens the dialog. Elsewhere a successful pop moves back, and
        // the activity finishes only when popBackStack returns false.
        if (utils.screen == "HomeScreen") rate = true else if (!navController.popBackStack()) mainActivity.finish()
    }
    // A dismiss request only closes the dialog and leaves the user on home. The dismiss button
    // instead finishes the activity.
    if (rate) AlertDialog({ rate = false }, {
        // The flag is cleared before rate runs, so the dialog closes whatever rate does.
        Button({ rate = false; mainActivity.rate() }, content = AboutUsContent.rateTheApp)
    }, dismissButton = {
        TextButton({ mainActivity.finish() }, content = RateUsAlertContent.maybeLater)
    }, text = { Text("Enjoying the app? Please rate it.") })
}

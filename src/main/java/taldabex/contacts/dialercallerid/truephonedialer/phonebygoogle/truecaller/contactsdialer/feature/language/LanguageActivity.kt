/*
 * Shows a language picker. It makes the system bars transparent and light, sizes a top spacer to
 * the status bar, and may show an ad. An injected adapter fills the list. The confirm tick starts
 * unclickable and becomes clickable once the adapter emits an action. Tapping it opens the home
 * screen and finishes, storing the adapter's default-selected language first if none is stored
 * yet.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.uber.autodispose.android.lifecycle.autoDispose

import databinding.ActivityLanguageBinding

import app.extensions.execute
import app.extensions.getDimension
import app.extensions.isNetworkAvailable

import javax.inject.Inject

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App

import app.manager.RepositoryCache

import systembars.getStatusBarHeight
import systembars.setLightNavigationBar
import systembars.setLightStatusBar
import systembars.setTransparentSystemBars

import ui.AdLoadCallback
import ui.BaseActivity
import ui.LanguageAdapter

class LanguageActivity : BaseActivity() {


  @Inject
  lateinit var  languageAdapter: LanguageAdapter

  val binding: ActivityLanguageBinding by lazy {
    ActivityLanguageBinding.inflate(layoutInflater)
  }

  @Inject
  lateinit var permissionManager: RepositoryCache

  companion object {
    const val DEFAULT_INDEX = 0
  }



  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setTransparentSystemBars()
    setLightStatusBar()
    setLightNavigationBar()

    val params = binding.viewTopMain.layoutParams as ViewGroup.MarginLayoutParams
    val height = getStatusBarHeight()
    // If the status bar height comes back as 0, the _30sdp dimension is used instead so the spacer
    // keeps a height.
    params.height = if (height == 0) getDimension(R.dimen._30sdp).toInt() else height
    binding.viewTopMain.layoutParams = params

    if(isNetworkAvailable())
    {
      // The ad shows only when the network is available and the config version string is "0" or
      // "1". Any other case hides it.
      if (App.holder.getInstance().configVersion == "0" || App.holder.getInstance().configVersion == "1") {
        binding.viewAd.visibility = View.VISIBLE
        execute(AdLoadCallback(this))
      } else {
        binding.viewAd.visibility = View.GONE
      }
    }
    else
    {
      binding.viewAd.visibility = View.GONE
    }

    binding.recyclerLanguage.apply {
      setHasFixedSize(true)
      adapter = languageAdapter
    }

    // autoDispose(this) ties this subscription to the activity's lifecycle.
    languageAdapter.action.autoDispose(this)
      .subscribe {
        binding.tick.isClickable = true
      }

    binding.tick.setOnClickListener {
      if (LanguageHelper.getCurrentLanguage(this@LanguageActivity).isNotEmpty()) {
        HomeScreen.open(this@LanguageActivity)
        finish()
        return@setOnClickListener
      }
      // This is reached only when no language is stored yet.
      val languageCode =
        languageAdapter.languages[languageAdapter.defaultSelected].code
      LanguageHelper
        .setLanguage(this@LanguageActivity, languageCode)
      HomeScreen.open(this@LanguageActivity)
      finish()
    }
    // This comes after the listener is set, because setOnClickListener makes the view clickable
    // again.
    binding.tick.isClickable = false
  }

  override fun onBackPressed() {
    finish()
  }

}

/*
 * Lists the call log with All and Missed tabs. The adapter is attached to the RecyclerView, and
 * the DAO's live data is observed for updates. Taps on a row's call button arrive through the
 * adapter's itemList stream, whose subscription is disposed with the activity lifecycle.
 * showSelection moves the highlight card between tabs through AnimationUtils and reloads the list
 * according to filterType.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history

import android.os.Bundle
import android.provider.CallLog.Calls.MISSED_TYPE

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import animation.AnimationUtils

import app.calllog.CallLogEntry
import app.ui.CallLogAdapter
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose

import com.basic.common.widget.LsTextView
import com.basic.common.widget.scroll.LsRecyclerView

import app.calllog.ItemDao

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R

import ui.BaseActivity
import ui.LogsObserver
import ui.OnAllClick
import ui.OnBackClick
import ui.OnMissedClick

class HistoryActivity : BaseActivity() {

    /**
     * Both lateinit fields must be assigned before onCreate reaches the adapter setup, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callLogAdapter: CallLogAdapter
    lateinit var callLogDao: ItemDao
    /**
     * A value of 0 shows every call; any other value keeps only MISSED_TYPE entries when
     * enabledButtons reloads the list.
     */
    var filterType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)

        val layoutManager = LinearLayoutManager(this)
        val rev = findViewById<LsRecyclerView>(R.id.recyclerView)
        rev.layoutManager = layoutManager
        // The adapter shares the RecyclerView's layout manager, so both refer to the same scroll
        // state.
        callLogAdapter.layoutManager = layoutManager
        rev.adapter = callLogAdapter

        callLogDao.getAllLive().observe(this, LogsObserver(this))
        // The call button of a row emits the row on itemList: place the call.
        callLogAdapter.itemList
            .autoDispose(scope())
            .subscribe { callLogAdapter.dataSource.placeCall((it as CallLogEntry).number) }
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener(OnBackClick(this, 0))
        findViewById<LsTextView>(R.id.textAll).setOnClickListener(OnAllClick(this, 0))
        findViewById<LsTextView>(R.id.textMissed).setOnClickListener(OnMissedClick(this, 0))
    }

    fun showSelection(start: Int, end: Int, value: String) {
        findViewById<LsTextView>(R.id.textSelected).text = value

        fun setPercent(per: Int) {
            findViewById<CardView>(R.id.cardSelected).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Maps a value of 0 to 100 onto a bias of 0 to 1; for example, 50 gives 0.5, which
                // centers the card between its constraints.
                params.horizontalBias = per * 0.01f
                layoutParams = params
            }
        }

        fun disableButtons() {
            findViewById<LsTextView>(R.id.textAll).isClickable = false
            findViewById<LsTextView>(R.id.textMissed).isClickable = false
        }

        fun enabledButtons() {
            findViewById<LsTextView>(R.id.textAll).isClickable = true
            findViewById<LsTextView>(R.id.textMissed).isClickable = true
            // Reads every row from the DAO synchronously on each call, then filters them in
            // memory.
            callLogAdapter.setItems(
                if (filterType == 0) ArrayList(callLogDao.getAll())
                else ArrayList(callLogDao.getAll()).filter { it.callType == MISSED_TYPE })
        }

        AnimationUtils.animateSelection(
            this, start, end, ::setPercent, ::disableButtons, ::enabledButtons
        )
    }

    override fun onBackPressed() {
        finish()
    }
}

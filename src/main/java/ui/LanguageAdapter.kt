/*
 * Shows every Language as a row with flag, name and check mark, and tracks one selected index. The
 * index starts at the stored language's position. Each row click moves the index, rebinds the old
 * and new rows so one check shows as selected, and pushes the clicked Language to subscribers of
 * action. Nothing here writes prefs.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.Language

/**
 * The languages to choose from. A click selects the row (defaultSelected) and emits on action;
 * the screen's tick stores the selection.
 */
class LanguageAdapter(private val prefs: PreferenceStore) : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    /**
     * Rows follow the enum's declaration order, so adapter positions index straight into this
     * list.
     */
    val languages: List<Language> = Language.values().toList()
    private val clicks: PublishSubject<Language> = PublishSubject.create()
    /**
     * Typed as a plain Observable so subscribers can listen but cannot push values into the
     * subject.
     */
    val action: Observable<Language> = clicks

    /**
     * If no entry matches the stored language, indexOfFirst gives -1 and coerceAtLeast turns it
     * into 0, so the first row starts checked.
     */
    var defaultSelected: Int = languages.indexOfFirst { it.language == prefs.language.get() }.coerceAtLeast(0)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.flag)
        val name: TextView = view.findViewById(R.id.name)
        val check: ImageView = view.findViewById(R.id.check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.flag.setImageResource(language.flag)
        holder.name.setText(language.display)
        holder.check.isSelected = position == defaultSelected
        holder.itemView.setOnClickListener {
            val previous = defaultSelected
            // The position is read when the click happens, not taken from the bind call, because
            // the holder may have been rebound to another row since.
            defaultSelected = holder.bindingAdapterPosition
            // Both rows are rebound, the old one to clear its check and the new one to set it.
            // Clicking the already selected row rebinds that one row twice.
            notifyItemChanged(previous)
            notifyItemChanged(defaultSelected)
            clicks.onNext(languages[defaultSelected])
        }
    }
}

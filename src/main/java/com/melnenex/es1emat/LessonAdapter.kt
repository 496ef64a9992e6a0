package com.melnenex.es1emat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class LessonAdapter(
    private val lessons: List<Lesson>,
    private val itemClickListener: View.OnClickListener
) : RecyclerView.Adapter<LessonAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Créer une vue pour chaque élément de la liste à partir du layout "item_lesson.xml"
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lesson, parent, false)
        // Retourner un ViewHolder qui contient la vue créée
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Obtenir l'objet Lesson à la position donnée
        val lesson = lessons[position]
        // Définir l'index de la leçon comme balise dans l'objet cardView du ViewHolder
        holder.cardView.tag = position
        // The first character of the title picks the style: '%' and '>' are clickable lessons, '#'
        // is a non-clickable header, any other text is shrunk and not clickable.
        lesson.title.run {
            // Vérifier si le premier caractère de la chaîne est "%"
            if (isNotEmpty() && this[0] == '%') {
                // Only the text before the first '@' is shown, minus the leading marker. For
                // example, "%Limits@Analysis" shows "Limits".
                val t = this.split("@")
                // Donner un titre à la leçon
                holder.titleLesson.text = t[0].substring(1)
                // Ajouter un listener de clic pour gérer l'action quand l'utilisateur clique sur la leçon
                holder.cardView.setOnClickListener(itemClickListener)
                // Modifier l'apparence du titre de la leçon
                holder.titleLesson.setBackgroundResource(R.drawable.abtn3_lite_selector)
                // Views are recycled, so each branch sets its own listener, background and size.
                holder.titleLesson.setTextColor(Color.rgb(63, 81, 181))
                holder.titleLesson.textSize = 18F
                // Vérifier si le premier caractère de la chaîne est ">"
            } else if (isNotEmpty() && this[0] == '>') {
                val t = this.split("@")
                // Donner un titre à la leçon
                holder.titleLesson.text = t[0].substring(1)
                // Ajouter un listener de clic pour gérer l'action quand l'utilisateur clique sur la leçon
                holder.cardView.setOnClickListener(itemClickListener)
                // Modifier l'apparence du titre de la leçon
                holder.titleLesson.setBackgroundResource(R.drawable.back_3)
                holder.titleLesson.setTextColor(Color.rgb(0, 0, 0))
                holder.titleLesson.textSize = 18F

            } else if (isNotEmpty() && this[0] == '#') {
                val t = this.split("@")
                holder.titleLesson.text = t[0].substring(1)
                // Retirer le listener de clic : la leçon n'est pas cliquable
                holder.cardView.setOnClickListener(null)
                // Modifier l'apparence du titre de la leçon
                holder.titleLesson.setBackgroundResource(R.drawable.abtn4_selector)
                holder.titleLesson.setTextColor(Color.rgb(255, 255, 255))
                holder.titleLesson.textSize = 18F
            } else if (isNotEmpty()) {
                // Sinon, définir le titre de la leçon directement
                holder.titleLesson.setBackgroundResource(R.drawable.back_3)
                holder.titleLesson.text = lesson.title
                // Retirer le listener de clic : la leçon n'est pas cliquable
                holder.cardView.setOnClickListener(null)
                // A size of 1 leaves the text so small it is practically hidden.
                holder.titleLesson.textSize = 1F

            } else {
                // An empty title gives a blank, non-clickable row.
                holder.titleLesson.setBackgroundResource(R.drawable.bg_notes)
                holder.titleLesson.text = ""
                // Retirer le listener de clic : la leçon n'est pas cliquable
                holder.cardView.setOnClickListener(null)
                holder.titleLesson.textSize = 1F

            }
        }
    }

    override fun getItemCount(): Int {
        // Retourner le nombre de leçons à afficher
        return lessons.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Initialiser la CardView pour la leçon avec l'objet de vue trouvé par son identifiant
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        // Initialiser le TextView pour le titre de la leçon avec l'objet de vue trouvé par son identifiant.
        val titleLesson: TextView = cardView.findViewById(R.id.title_lesson)
    }
}

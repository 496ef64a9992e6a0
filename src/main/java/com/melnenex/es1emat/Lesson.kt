package com.melnenex.es1emat

import android.os.Parcel
import android.os.Parcelable

data class Lesson(val title: String, val fileName: String) : Parcelable {
    // Constructeur secondaire pour créer un objet Lesson à partir d'un Parcel
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    // Ecrit les propriétés de la leçon dans un Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must stay title then fileName to match the Parcel constructor.
        parcel.writeString(title)
        parcel.writeString(fileName)
    }

    // Méthode obligatoire pour Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Objet companion pour Parcelable
    companion object CREATOR : Parcelable.Creator<Lesson> {
        // Crée un nouvel objet Lesson à partir d'un Parcel
        override fun createFromParcel(parcel: Parcel): Lesson {
            return Lesson(parcel)
        }

        // Crée un tableau vide de Lesson
        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }
}

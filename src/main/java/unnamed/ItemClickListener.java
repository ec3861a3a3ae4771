package unnamed;

import android.view.View;

/**
 * Interface untuk menghandle klik pada item.
 *
 * @param <T> Tipe data item yang di-klik.
 */
public interface ItemClickListener<T> {
    /**
     * Dipanggil saat item di-klik.
     *
     * @param view item view yang di-klik.
     * @param item objek data yang di-klik.
     */
    void onItemClick(View view, T item);
}

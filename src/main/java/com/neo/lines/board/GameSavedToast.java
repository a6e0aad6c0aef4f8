/*
 * Shows a short "Game saved" toast; GameController.saveGame posts this to the UI thread, which
 * Android requires for toasts.
 */
package com.neo.lines.board;

import android.widget.Toast;

final class GameSavedToast implements Runnable {
    final GameController controller;

    GameSavedToast(GameController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Toast.makeText(this.controller.context.getContext(), "Game saved", Toast.LENGTH_SHORT).show();
    }
}

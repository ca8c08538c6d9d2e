/*
 * Stand-in for the RevenueCat paywall, the billing service's own screen (see Purchases): with no
 * store here it has no offers to show, only a restore and a close.
 */
package com.revenuecat.purchases.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun PaywallDialog(onRestore: () -> Unit, onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onDismissRequest) { Text("Close") } },
        dismissButton = { TextButton(onClick = onRestore) { Text("Restore") } },
        title = { Text("Go Pro") },
        text = { Text("No offers are available.") },
    )
}

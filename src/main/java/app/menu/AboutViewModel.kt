package app.menu

import androidx.lifecycle.ViewModel

/**
 * The view model of the "Mais" tab and the about/push-settings screens. Minimal here: the "Mais"
 * tab only holds it for its content; the about and push screens add their state to it.
 */
class AboutViewModel : ViewModel()

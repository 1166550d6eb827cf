package com.cyravan.sunautodaren.ui.poster

/**
 * The poster being made: it records shares and fetches the agent's QR code as PosterViewModel
 * does.
 */
class PosterMakeViewModel : PosterViewModel()

package parser

/**
 * The EPG source reader the SDK's Koin module provides as a single; the XMLTV download and parsing
 * itself runs in app.auth.EpgDownloaderParser, which EpgServiceStarter starts.
 */
class EpgSourceParser

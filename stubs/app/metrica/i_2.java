// Stand-in: obfuscated Yandex AppMetrica internal app.metrica.i_2 (not served; the copied library's class
// is missing from the tree): only the type is used, as a constructor parameter of the app.metrica reporters.
package app.metrica;

public class i_2 {
}

package chatlist

/** The chats view model under the name AltCallFragment uses. */
typealias ChatsListPresenter = app.chat.list.ChatsListViewModel
